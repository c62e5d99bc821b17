// Stand-in for Compose UI graphics' precondition error.
package graphics

object GraphicsErrors {
    @JvmStatic
    fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}
