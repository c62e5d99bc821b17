// Stand-in for React Native's ReactModalHostView: the view that hosts a modal dialog; its context is the ReactContext. Back or escape dismisses the dialog natively, and each dismissal reaches JS as a DismissEvent.
package app.expo

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import app.screens.DismissEvent
import com.facebook.react.bridge.ReactContext
import com.facebook.react.uimanager.events.RCTEventEmitter

class DialogHostView(context: Context) : ViewGroup(context) {
    var dialog: Dialog? = null
        private set

    private var nativeDismiss = false

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
    }

    fun showOrUpdate() {
        if (dialog != null) return
        val reactContext = context as ReactContext
        // The dialog gets no content view here, while React Native's ReactModalHostView shows its
        // children inside the dialog.
        dialog = Dialog(reactContext.currentActivity!!).apply {
            setOnKeyListener(BackKeyListener({ nativeDismiss = true; dismiss() }, this@DialogHostView))
            setOnDismissListener {
                DismissEvent(id, 1, nativeDismiss).dispatch(reactContext.getJSModule(RCTEventEmitter::class.java))
                dialog = null
                nativeDismiss = false
            }
            show()
        }
    }

    fun dismiss() {
        dialog?.dismiss()
    }
}
