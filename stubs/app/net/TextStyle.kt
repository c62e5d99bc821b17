// Stand-in for Compose ui-text's TextStyle: the colour (16 when unspecified), size, weight, family, alignment, line height and letter spacing that text would be drawn with.
package app.net

data class TextStyle(
    val color: Long = 16L, val fontSize: Float = Float.NaN, val fontWeight: expo.modules.ui.TextFontWeight? = null, val fontFamily: String? = null,
    val textAlign: expo.modules.ui.TextAlignType? = null, val lineHeight: Float = Float.NaN, val letterSpacing: Float = Float.NaN,
)
