// Stand-in for Compose UI's DrawTransform over an android.graphics.Canvas: translate and scale about a packed pivot.
package transform

import android.graphics.Canvas
import geometry.Offsets

open class DrawTransform(private val target: Canvas) {
    fun translate(left: Float, top: Float) {
        target.translate(left, top)
    }

    fun scale(scaleX: Float, scaleY: Float, pivot: Long) {
        target.scale(scaleX, scaleY, Offsets.x(pivot), Offsets.y(pivot))
    }
}
