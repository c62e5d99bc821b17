// Stand-in for AndroidX Core SplashScreen's API 31 implementation: watches the decor view for the system's SplashScreenView.
package splash

import android.app.Activity
import android.view.ViewGroup
import app.ui.descriptors.ChildHierarchyListener

class SplashScreenController(@JvmField val activity: Activity) {
    @JvmField var decorFitsWindowInsets: Boolean = true

    fun install() {
        (activity.window.decorView as ViewGroup).setOnHierarchyChangeListener(ChildHierarchyListener(1, this, activity))
    }
}
