// Stand-in for React Native's border drawable: needsUpdate makes it rebuild its border on the next draw.
package drawables

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

open class BorderDrawable : Drawable() {
    @JvmField var needsUpdate: Boolean = false

    override fun draw(canvas: Canvas) {
        // Paints nothing and only clears the flag, where React Native's drawable paints the
        // border.
        needsUpdate = false
    }

    override fun setAlpha(alpha: Int) {
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
