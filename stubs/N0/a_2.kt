// Stand-in for Compose foundation's InlineClassHelper.throwIllegalArgumentException.
package N0

object a_2 {
    @JvmStatic
    fun a(message: String): Nothing = throw IllegalArgumentException(message)
}
