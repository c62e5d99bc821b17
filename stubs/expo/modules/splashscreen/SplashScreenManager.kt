// Stand-in for expo-splash-screen's SplashScreenManager: installs AndroidX's splash screen on the activity (the compat splash view, and the watch for the system's SplashScreenView), keeps it while JS prevents the auto hide, and removes the view on exit.
package expo.modules.splashscreen

import app.splash.SplashScreen
import app.splash.SplashScreenState
import app.splashimpl.SplashScreenImpl
import come.ence.world.MainActivity
import splash.SplashScreenController

object SplashScreenManager {
    @JvmField var controller: SplashScreenController? = null
    @JvmField var presenter: SplashScreenImpl? = null
    @JvmField var exited = false

    @JvmStatic
    fun registerOnActivity(activity: MainActivity) {
        exited = false
        val impl = SplashScreenImpl(activity).apply { applyTheme() }
        presenter = impl
        SplashScreenState.splashScreen = SplashScreen(impl)
        controller = SplashScreenController(activity).apply { install() }
        impl.setExitListener { provider ->
            provider.remove()
            exited = true
        }
    }

    fun preventAutoHide() = presenter!!.setKeepOnScreen(true)

    fun hide() = presenter!!.setKeepOnScreen(false)
}
