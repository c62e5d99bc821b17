// Stand-in for the Cast route button host and its binder.
package castui

import android.view.View

open class RouteButtonBinder {
    open fun attachView(view: View, visible: Boolean) {}
}

class RouteButtonHost(@JvmField val binder: RouteButtonBinder)
