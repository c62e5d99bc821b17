// Stand-in for Compose UI's Color and Brush: an ARGB colour and a solid-colour brush.
package androidx.compose.ui.graphics

data class Color(val argb: Int)

open class Brush

data class SolidColor(val value: Color) : Brush()
