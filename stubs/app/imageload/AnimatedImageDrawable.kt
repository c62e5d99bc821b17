// Stand-in for Fresco's AnimatedDrawable2: the drawable of a decoded animated image, with its size and frames; it draws nothing.
package app.imageload

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import closeables.CloseableAnimatedImage

class AnimatedImageDrawable(@JvmField val image: CloseableAnimatedImage) : Drawable() {
    val frameCount: Int get() = image.imageResult.image.frameCount

    override fun getIntrinsicWidth(): Int = image.imageResult.image.width

    override fun getIntrinsicHeight(): Int = image.imageResult.image.height

    /**
     * Fresco's AnimatedDrawable2 renders the current frame here and schedules the next one.
     */
    override fun draw(canvas: Canvas) {}

    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
