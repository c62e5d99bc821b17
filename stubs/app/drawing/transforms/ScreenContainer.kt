// Stand-in for react-native-screens' Screen view and its fragment wrapper: the transition flags the animation listener reads and writes.
package app.drawing.transforms

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import app.camera.SheetHost

open class ScreenContainer(context: Context) : FrameLayout(context) {
    var blockFrameworkTransitionFinalization = false
    var needsTransitionFinalization = false
    var fragment = ScreenFragment(this)

    class ScreenFragment(val coordinatorLayout: ScreenContainer) {
        var inTransition = false
        val view: View? get() = coordinatorLayout
        private val host = SheetHost()

        fun setTransitioning(value: Boolean) {
            inTransition = value
        }

        fun sheetHost(): SheetHost = host
    }
}
