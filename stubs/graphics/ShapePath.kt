// Stand-in for Compose UI graphics' Path (as ShapePath) over an android.graphics.Path, and Outline.Generic.
package graphics

open class ShapePath {
    @JvmField
    val path = android.graphics.Path()
}

class GenericOutline(@JvmField val path: ShapePath)
