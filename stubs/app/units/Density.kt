// Stand-in for Compose ui-unit's Density and IntSize's packed width and height.
package app.units

interface Density {
    fun toPixels(value: Int): Float
}

object SizeUnpacker {
    @JvmStatic
    fun width(size: Long): Int = (size shr 32).toInt()

    @JvmStatic
    fun height(size: Long): Int = (size and 0xFFFFFFFFL).toInt()
}
