// Stand-in for Expo UI's colour conversion: an Android colour int (or null) to a Compose colour value.
package app.colors

import app.graphics.ColorValue
import paint.PaintColors

object ColorParsing {
    @JvmStatic
    fun toColorValue(color: Any?): ColorValue? = (color as? Int)?.let { ColorValue(PaintColors.fromArgb(it)) }
}
