// Stand-in for react-native-screens' insets-holding view: the Fabric state that receives the insets, or a setter when there is none yet.
package insets

import androidx.core.graphics.Insets
import com.facebook.react.bridge.ReactContext
import com.facebook.react.uimanager.StateWrapper

open class InsetsHolder(@JvmField val context: ReactContext) {
    @JvmField
    var stateWrapper: StateWrapper? = null

    @JvmField
    var insets: Insets? = null

    open fun setInsets(insets: Insets, context: ReactContext) {
        this.insets = insets
    }

    companion object {
        @JvmField
        val viewHolders = java.util.WeakHashMap<android.view.View, Any?>()
    }
}
