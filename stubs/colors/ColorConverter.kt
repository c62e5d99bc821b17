// Stand-in for Compose UI's Color(argb): an Android ARGB int as a packed Compose colour.
package colors

object ColorConverter {
    @JvmStatic
    fun toComposeColor(color: Int?): Long = if (color == null) 16L else paint.PaintColors.fromArgb(color)
}
