// Stand-in for Compose UI's DrawTransform over an android.graphics.Canvas: translate and scale about a packed pivot.
package transform

import android.graphics.Canvas

open class DrawTransform(private val target: Canvas) {
    fun translate(left: Float, top: Float) {
        target.translate(left, top)
    }

    fun scale(scaleX: Float, scaleY: Float, pivot: Long) {
        target.scale(scaleX, scaleY, java.lang.Float.intBitsToFloat((pivot ushr 32).toInt()), java.lang.Float.intBitsToFloat(pivot.toInt()))
    }
}
