// Stand-in for Kotlin's requireNotNull/checkNotNull failure helper.
package checks

object ErrorHandler {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}
