// Stand-in for Expo UI's colour conversion: an Android colour int (or null) to a Compose colour value.
package app.colors

import app.graphics.ColorValue

object ColorParsing {
    @JvmStatic
    fun toColorValue(color: Any?): ColorValue? = (color as? Int)?.let { ColorValue((it.toLong() and 0xffffffffL) shl 32) }
}
