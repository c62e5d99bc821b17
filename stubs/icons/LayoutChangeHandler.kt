// Stand-in for AndroidX Core SplashScreen's layout listener: once the splash view is laid out in a window, it is handed to the exit.
package icons

import android.view.View
import app.splashimpl.SplashScreenImpl
import engine.layout.PlayerPresenter
import splash.SplashViewProvider

class LayoutChangeHandler(@JvmField val presenter: PlayerPresenter, @JvmField val provider: SplashViewProvider) : View.OnLayoutChangeListener {
    override fun onLayoutChange(view: View, l: Int, t: Int, r: Int, b: Int, ol: Int, ot: Int, or: Int, ob: Int) {
        if (!view.isAttachedToWindow) return
        // Exits at once; AndroidX first checks the keep-on-screen condition.
        view.removeOnLayoutChangeListener(this)
        (presenter as SplashScreenImpl).dispatchExit(provider)
    }
}
