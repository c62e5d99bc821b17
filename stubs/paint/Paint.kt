// Stand-in for Compose UI's Color(argb) and SolidColor brush.
package paint

object PaintColors {
    @JvmStatic
    fun fromArgb(argb: Int): Long = (argb.toLong() and 0xffffffffL) shl 32
}

class SolidPaint(@JvmField val color: Long)
