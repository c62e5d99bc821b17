// Stand-in for Compose UI's ContentDrawScope: nothing is drawn; each draw call is listed in `drawn`.
package canvas

import graphics.DrawPath
import graphics.FillBrush
import layers.OffscreenLayer
import transforms.CanvasTransform

open class CanvasScope {
    class DrawContext(val transform: Any?)

    val drawn = mutableListOf<Any?>()
    private val drawContext = DrawContext(CanvasTransform())

    fun getDrawContext(): DrawContext = drawContext

    fun recordLayer(layer: OffscreenLayer, size: Long, block: Function1<Any?, Any?>) {
        val recorder = CanvasScope()
        block.invoke(recorder)
        layer.recorded.clear()
        layer.recorded.addAll(recorder.drawn)
    }

    companion object {
        @JvmStatic
        fun drawPathWithDefaults(scope: CanvasScope, path: DrawPath, brush: FillBrush, alpha: Float, style: Any?, colorFilter: Any?, blendMode: Int, defaults: Int) {
            scope.drawn.add(path)
        }
    }
}
