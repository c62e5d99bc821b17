// Stand-in for expo-splash-screen's SplashScreenManager: installs AndroidX's splash screen on the activity.
package expo.modules.splashscreen

import android.app.Activity
import splash.SplashScreenController

object SplashScreenManager {
    @JvmField var controller: SplashScreenController? = null

    @JvmStatic
    fun registerOnActivity(activity: Activity) {
        controller = SplashScreenController(activity).apply { install() }
    }
}
