// Stand-in for expo-splash-screen's module state: the installed splash screen and its exit listener that fades over a duration.
package app.splash

import callbacks.ExitListener
import expo.modules.splashscreen.SplashScreenManager
import splash.SplashViewProvider

object SplashScreenState {
    @JvmField var splashScreen: SplashScreen? = null
}

class SplashScreen(@JvmField val impl: Any?)

class DurationExitListener(@JvmField val duration: Long) : ExitListener {
    override fun onSplashScreenExit(provider: SplashViewProvider) {
        provider.view.animate().alpha(0f).setDuration(duration).withEndAction {
            provider.remove()
            SplashScreenManager.exited = true
        }.start()
    }
}
