// Stand-in for Kotlin's Intrinsics null-check exception factory and kotlin-reflect's lazy type parameter resolver.
package I

object a_2 {
    @JvmStatic
    fun c(message: String): Throwable = IllegalStateException(message)
}

class x_2(@JvmField val context: Any?, @JvmField val declaration: Any?, @JvmField val owner: Any?, @JvmField val index: Int) : ee.f_2 {
    @JvmField
    var Z: Any? = null
}
