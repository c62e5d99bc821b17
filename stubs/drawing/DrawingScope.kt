// Stand-in for Compose UI's ContentDrawScope, DrawContext, drawPath, Stroke and an effect renderer over an android.graphics.Canvas.
package drawing

import android.graphics.Canvas

class DrawTransform(private val canvas: Canvas) : transform.DrawTransform(canvas) {
    fun rotate(pivot: Long, degrees: Float) {
        canvas.rotate(degrees, geometry.Offsets.x(pivot), geometry.Offsets.y(pivot))
    }
}

class DrawContext(private val canvas: Canvas, private var size: Long) {
    val transform = DrawTransform(canvas)

    fun size(): Long = size

    fun setSize(size: Long) {
        this.size = size
    }

    fun canvas(): Canvas = canvas

    fun currentSize(): Long = size

    fun restoreSize(size: Long) {
        this.size = size
    }
}

interface DrawingScope {
    fun center(): Long

    fun drawContext(): DrawContext

    fun drawContent()

    fun context(): DrawContext = drawContext()

    fun size(): Long = drawContext().size()

    companion object {
        @JvmStatic
        fun drawPathDefault(scope: DrawingScope, path: graphics.ShapePath, brush: graphics.FillBrush, alpha: Float, style: StrokeStyle?, colorFilter: Any?, blendMode: Int, defaults: Int) {
            // Ignores brush, alpha, colorFilter and blendMode, and uses only the stroke's width,
            // where Compose's drawPath applies them all.
            scope.context().canvas().drawPath(path.path, android.graphics.Paint().apply {
                if (style != null) {
                    this.style = android.graphics.Paint.Style.STROKE
                    strokeWidth = style.width
                }
            })
        }
    }
}

class StrokeStyle(@JvmField val width: Float, @JvmField val miter: Float, @JvmField val cap: Int, @JvmField val join: Int, @JvmField val defaults: Int)

object Renderers {
    @JvmStatic
    fun render(renderer: effect.EffectRenderer, scope: node.DrawContext, bounds: android.graphics.Rect) {
        scope.canvas.target.save()
        scope.canvas.target.clipRect(bounds)
        scope.canvas.target.restore()
    }
}
