// Stand-in for Compose UI's DrawContext as the transform helpers use it: the canvas and the packed size.
package drawing

import android.graphics.Canvas

interface DrawingContext {
    fun canvas(): Canvas

    fun size(): Long

    fun updateSize(size: Long)
}
