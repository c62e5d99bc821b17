// Stand-in for expo-splash-screen's SplashScreenManager: installs AndroidX's splash screen on the activity (the compat splash view, and the watch for the system's SplashScreenView) and removes the view on exit.
package expo.modules.splashscreen

import come.ence.world.MainActivity
import engine.layout.PlayerPresenter
import splash.SplashScreenController

object SplashScreenManager {
    @JvmField var controller: SplashScreenController? = null
    @JvmField var presenter: PlayerPresenter? = null
    @JvmField var exited = false

    @JvmStatic
    fun registerOnActivity(activity: MainActivity) {
        exited = false
        presenter = PlayerPresenter(activity).apply { applyTheme() }
        controller = SplashScreenController(activity).apply { install() }
        presenter!!.setExitListener { provider ->
            provider.remove()
            exited = true
        }
    }
}
