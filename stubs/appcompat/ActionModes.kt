// Stand-in for AppCompat's action-mode callback wrapper, its delegate's action-mode fields and the fade-out listener.
package appcompat

import android.view.ActionMode
import android.view.View
import android.view.Window
import androidx.core.view.ViewPropertyAnimatorCompat
import descriptors.SupportActionMode

class CallbackWrapper(val owner: Any?, val name: Any?) {
    var callback: Any? = null
    var context: Any? = null
    val menus: Any? = collection.ArrayMap<Any?, Any?>()

    /**
     * This throws here, unlike AppCompat, which returns a cached wrapper for the mode or creates
     * one.
     */
    fun getActionModeWrapper(mode: SupportActionMode?): ActionMode? = throw UnsupportedOperationException()
}

class DelegateImpl(val window: Window) {
    var actionModePopup: Any? = null
    var showActionModePopup: Runnable? = null
    var actionModeView: View? = null
    var fadeAnim: ViewPropertyAnimatorCompat? = null
    var actionMode: Any? = null
    var subDecor: View? = null

    fun updateActionModeState() {
    }
}

class FadeListener(val kind: Int, val owner: Any?)
