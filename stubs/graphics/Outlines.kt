// Stand-in for Compose UI graphics' Path.addOutline: a generic outline's path is added.
package graphics

object Outlines {
    @JvmStatic
    fun addTo(path: DrawPath, outline: Any?) {
        val shape = outline as ShapeOutline
        path.rects.addAll(shape.path.rects)
        path.combined.addAll(shape.path.combined)
    }
}
