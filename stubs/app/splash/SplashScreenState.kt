// Stand-in for expo-splash-screen's module state: the installed splash screen and its exit listener that fades over a duration.
package app.splash

import android.view.View

object SplashScreenState {
    @JvmField var splashScreen: SplashScreen? = null
}

class SplashScreen(@JvmField val impl: Any?)

class DurationExitListener(@JvmField val duration: Long) {
    fun onSplashScreenExit(view: View) {
        view.animate().alpha(0f).setDuration(duration).withEndAction { (view.parent as? android.view.ViewGroup)?.removeView(view) }.start()
    }
}
