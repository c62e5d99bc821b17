package app.expo

import android.content.DialogInterface
import android.view.KeyEvent
import callbacks.DismissAction
import com.facebook.react.bridge.ReactContext

class BackKeyListener(@JvmField val onBack: DismissAction, @JvmField val host: DialogHostView): DialogInterface.OnKeyListener{
    /**
     * Runs the back action when back or escape is released; other released keys
     * are forwarded to the current activity.
     */
    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        // Only key releases are handled, so one press runs the action once. Key presses return
        // false.
        if (event.action == KeyEvent.ACTION_UP) {
            // 111 is KeyEvent.KEYCODE_ESCAPE.
            if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == 111) {
                onBack.invoke()
                return true
            }

            (host.context as ReactContext).currentActivity?.run {
                return onKeyUp(keyCode, event)
            }
        }
        return false
    }
}
