// Stand-in for Compose UI's DrawScope: its draw context and packed size.
package drawing

interface PaintScope {
    fun drawContext(): DrawContext

    fun size(): Long = drawContext().size()
}
