// Stand-in for Compose UI graphics' Path (as ShapePath) over an android.graphics.Path, and Outline.Generic.
package graphics

open class ShapePath {
    @JvmField
    val path = android.graphics.Path()

    companion object {
        @JvmStatic
        fun addRect(path: DrawPath, rect: geometry.Bounds) {
            path.rects.add(geometry.RoundedRect(rect.left, rect.top, rect.right, rect.bottom))
        }
    }
}

class GenericOutline(@JvmField val path: ShapePath)
