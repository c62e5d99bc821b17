// Stand-in for Compose's InlineClassHelper throw helpers.
package checks

object Errors {
    @JvmStatic
    fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}
