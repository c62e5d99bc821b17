// Stand-in for Kotlin's collection exception helper.
package J2

object a_2 {
    @JvmStatic
    fun c(message: String): Nothing = throw UnsupportedOperationException(message)
}
