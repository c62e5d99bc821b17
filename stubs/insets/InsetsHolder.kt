// Stand-in for React Native's ReactSafeAreaView (RCTSafeAreaView): a view whose window insets go to its Fabric state, or to a setter while it has none.
package insets

import android.widget.FrameLayout
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import com.facebook.react.bridge.ReactContext
import com.facebook.react.uimanager.J_2
import com.facebook.react.uimanager.StateWrapper
import com.facebook.react.uimanager.ViewManager

open class InsetsHolder(@JvmField val context: ReactContext) : FrameLayout(context) {
    @JvmField
    var stateWrapper: StateWrapper? = null

    @JvmField
    var insets: Insets? = null

    init {
        ViewCompat.setOnApplyWindowInsetsListener(this, InsetsListener(0, this))
    }

    open fun setInsets(insets: Insets, context: ReactContext) {
        this.insets = insets
    }

    companion object {
        @JvmField
        val viewHolders = java.util.WeakHashMap<android.view.View, Any?>()
    }
}

class ReactSafeAreaViewManager : ViewManager<InsetsHolder, Any?>() {
    override fun getName() = "RCTSafeAreaView"

    override fun createViewInstance(context: J_2) = InsetsHolder(context)

    override fun updateState(view: InsetsHolder, props: Map<String, *>, stateWrapper: StateWrapper?): Any? {
        view.stateWrapper = stateWrapper
        return null
    }
}
