// Stand-in for AndroidX Core SplashScreen's OnExitAnimationListener.
package callbacks

import splash.SplashViewProvider

fun interface ExitListener {
    fun onSplashScreenExit(provider: SplashViewProvider)
}
