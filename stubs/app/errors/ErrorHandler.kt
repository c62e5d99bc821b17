// Stand-in for Compose's precondition helper: a failed precondition throws IllegalStateException.
package app.errors

object ErrorHandler {
    @JvmStatic
    fun reportError(message: String): Nothing = throw IllegalStateException(message)
}
