// Stand-in for react-native-screens' transition bookkeeping that an attach listener completes: a layout state, its widget and the parent's transition runner.
package app.view.attach

import android.view.View
import android.view.ViewGroup

class WidgetType(@JvmField val view: View)

open class LayoutState(@JvmField val widget: WidgetType) {
    open fun syncState() {}
}

class TransitionConfig(@JvmField val manager: Any?)

class TransitionRunner private constructor(val parent: ViewGroup, val manager: Any?) {
    fun completeAll(): Unit = throw UnsupportedOperationException()

    companion object {
        @JvmStatic
        fun obtain(parent: ViewGroup, manager: Any?): TransitionRunner = TransitionRunner(parent, manager)
    }
}
