// Stand-in for React Native's DevSupportManager: current activity and the LogBox root view.
package reactdev

import android.app.Activity
import android.view.View

interface DevSupportHost {
    fun getCurrentActivity(): Activity?
    fun createRootView(): View?
    fun destroyRootView(view: View)
}
