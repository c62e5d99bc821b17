// Stand-in for AndroidX Core SplashScreen's Impl: the first commit's PlayerPresenter (theme, splash view, exit listener) with the keep-on-screen condition, which holds the exit back until it clears.
package app.splashimpl

import app.splash.DurationExitListener
import callbacks.ExitListener
import come.ence.world.MainActivity
import engine.layout.PlayerPresenter
import splash.SplashViewProvider

open class SplashScreenImpl(activity: MainActivity) : PlayerPresenter(activity) {
    private var keepOnScreen = false
    private var pendingExit: SplashViewProvider? = null

    fun setListener(listener: DurationExitListener) {
        callback = listener
    }

    /**
     * A plain flag stands in for AndroidX's condition, which is polled before each draw; clearing
     * it here dispatches a held exit at once.
     */
    fun setKeepOnScreen(keep: Boolean) {
        keepOnScreen = keep
        val pending = pendingExit ?: return
        if (!keep) {
            pendingExit = null
            dispatchExit(pending)
        }
    }

    /** The splash view is laid out in its window: it exits now, or once the condition clears. */
    fun dispatchExit(provider: SplashViewProvider) {
        if (keepOnScreen) pendingExit = provider else (callback as ExitListener).onSplashScreenExit(provider)
    }
}
