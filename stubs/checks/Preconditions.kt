// Stand-in for Compose foundation's precondition helpers.
package checks

object Preconditions {
    @JvmStatic
    fun reportIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}
