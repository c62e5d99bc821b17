// Stand-in for AndroidX Core SplashScreen's Impl: keeps the exit animation listener.
package app.splashimpl

import app.splash.DurationExitListener

open class SplashScreenImpl {
    var listener: DurationExitListener? = null
        private set

    fun setListener(listener: DurationExitListener) {
        this.listener = listener
    }
}
