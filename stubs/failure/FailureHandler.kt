// Stand-in for Kotlin's error(message): throws IllegalStateException.
package failure

object FailureHandler {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}
