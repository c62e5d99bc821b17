// Stand-in for expo-video's VideoView: the view that shows a player.
package expo.modules.video

import java.lang.ref.WeakReference

open class VideoView(context: android.content.Context) : android.widget.FrameLayout(context) {
    companion object {
        @JvmStatic
        fun c(owner: player.PlayerOwner, reference: WeakReference<*>): Any? = throw UnsupportedOperationException()
    }
}
