// Stand-in for Media3's VobSub CueBuilder: palette, plane size, colors, bounds and the RLE field decoder.
package app.vobsub

import android.graphics.Rect
import app.util.BitReader

class PaletteHolder {
    @JvmField var palette: IntArray? = null
    @JvmField var hasPlaneSize = false
    @JvmField var planeWidth = 0
    @JvmField var planeHeight = 0
    @JvmField val colors = IntArray(4)
    @JvmField var colorsSet = false
    @JvmField var bounds: Rect? = null
    @JvmField var topFieldOffset = -1
    @JvmField var bottomFieldOffset = -1

    /**
     * This throws here, unlike Media3, whose decoder fills the field's pixel rows from run-length
     * codes.
     */
    fun decodeField(reader: BitReader, isTopField: Boolean, rect: Rect, pixels: IntArray) {
        throw UnsupportedOperationException()
    }

    companion object {
        @JvmStatic
        fun paletteColor(palette: IntArray, index: Int): Int =
            if (index < palette.size) palette[index] else palette[0]

        @JvmStatic
        fun withAlpha(color: Int, alpha: Int): Int = (color and 0xffffff) or ((alpha * 17) shl 24)
    }
}
