// Stand-in for AndroidX Core SplashScreen's SplashScreenViewProvider: its view implementation is the first commit's MediaCodecHolder(activity), which adds the splash view to the root view.
package splash

import android.view.ViewGroup
import app.media.codec.MediaCodecHolder
import come.ence.world.MainActivity

class SplashViewProvider(activity: MainActivity) {
    @JvmField val viewImpl: Any = MediaCodecHolder(activity).also { it.attachRootView() }

    val view: ViewGroup
        get() = (viewImpl as MediaCodecHolder).getRootGroup()

    fun remove() = (viewImpl as MediaCodecHolder).detachFromParent()
}
