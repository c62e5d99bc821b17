// Stand-in for Media3 UI's PlayerView: a frame that redraws.
package androidx.media3.ui

import android.content.Context
import android.widget.FrameLayout

open class PlayerView(context: Context) : FrameLayout(context) {
    companion object {
        @JvmStatic
        fun a(view: PlayerView, bitmap: android.graphics.Bitmap): Unit = throw UnsupportedOperationException()
    }
}
