// Stand-in for Compose UI's ContentDrawScope and DrawContext over an android.graphics.Canvas.
package drawing

import android.graphics.Canvas

class DrawTransform(private val canvas: Canvas) {
    fun rotate(pivot: Long, degrees: Float) {
        canvas.rotate(degrees, java.lang.Float.intBitsToFloat((pivot ushr 32).toInt()), java.lang.Float.intBitsToFloat(pivot.toInt()))
    }
}

class DrawContext(private val canvas: Canvas, private var size: Long) {
    val transform = DrawTransform(canvas)

    fun size(): Long = size

    fun setSize(size: Long) {
        this.size = size
    }

    fun canvas(): Canvas = canvas
}

interface DrawingScope {
    fun center(): Long

    fun drawContext(): DrawContext

    fun drawContent()
}
