// Stand-in for Compose's internal precondition failure.
package app.errors

object Preconditions {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}
