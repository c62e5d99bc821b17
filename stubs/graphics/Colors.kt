// Stand-in for Compose UI graphics' Brush, SolidColor, Color, BlendMode and Shape: packed colors as Long, blend modes as Int.
package graphics

abstract class Brush

class SolidColor(val value: Long) : Brush()

interface Shape

object Color {
    const val Unspecified: Long = 16L

    @JvmStatic
    fun equalsImpl0(a: Long, b: Long): Boolean = a == b
}

object BlendModes {
    private val names = listOf(
        "Clear", "Src", "Dst", "SrcOver", "DstOver", "SrcIn", "DstIn", "SrcOut", "DstOut", "SrcAtop", "DstAtop",
        "Xor", "Plus", "Modulate", "Screen", "Overlay", "Darken", "Lighten", "ColorDodge", "ColorBurn",
        "HardLight", "Softlight", "Difference", "Exclusion", "Multiply", "Hue", "Saturation", "Color", "Luminosity",
    )

    @JvmStatic
    fun toStringImpl(mode: Int): String = names.getOrElse(mode) { "Unknown" }
}
