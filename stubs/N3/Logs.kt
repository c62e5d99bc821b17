// Stand-in for Media3's Log (b_2) and Consumer (j_2), renamed.
package N3

object b_2 {
    @JvmStatic
    fun e(tag: String, message: String) {
        android.util.Log.e(tag, message)
    }
}

fun interface j_2 {
    fun accept(value: Any?)
}
