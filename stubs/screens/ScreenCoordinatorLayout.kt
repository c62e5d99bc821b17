// Stand-in for react-native-screens' ScreenCoordinatorLayout: a layout that relayouts when asked.
package screens

import android.content.Context
import android.widget.FrameLayout

open class ScreenCoordinatorLayout(context: Context) : FrameLayout(context) {
    var pendingLayout = false
    var relayouts = 0

    fun relayout() {
        relayouts++
        requestLayout()
    }
}
