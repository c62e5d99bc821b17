// Stand-in for react-native-screens' ScreensCoordinatorLayout (the view of a screen's fragment in a stack) and its ScreenStackFragment: the transition flags the animation listener reads and writes, and the screen's appear and disappear events that the fragment sends as its animation starts and ends.
package app.drawing.transforms

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import app.camera.SheetHost
import app.screens.ScreenEventTypes
import com.facebook.react.bridge.ReactContext
import com.facebook.react.uimanager.events.RCTEventEmitter

open class ScreenContainer(context: Context) : FrameLayout(context) {
    var blockFrameworkTransitionFinalization = false
    var needsTransitionFinalization = false
    var fragment = ScreenFragment(this)

    class ScreenFragment(val coordinatorLayout: ScreenContainer) {
        /** False once another screen covers this one. */
        var isResumed = true
        val view: View? get() = coordinatorLayout
        private val host = SheetHost()

        // react-native-screens' dispatchViewAnimationEvent: the listener passes false as the animation starts and true as it ends.
        fun setTransitioning(animationEnd: Boolean) {
            val screen = coordinatorLayout.getChildAt(0)
            val name = if (isResumed) if (animationEnd) "Appear" else "WillAppear" else if (animationEnd) "Disappear" else "WillDisappear"
            ScreenEventTypes(screen.id, 1, "top$name", "on$name").dispatch((screen.context as ReactContext).getJSModule(RCTEventEmitter::class.java))
        }

        fun sheetHost(): SheetHost = host
    }
}
