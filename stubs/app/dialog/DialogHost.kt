// Stand-in for React Native's dialog FragmentManagerHelper and AlertFragment: shows a platform AlertDialog from alert arguments.
package app.dialog

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import com.facebook.react.bridge.Callback

/**
 * Shows a plain AlertDialog at once, where React Native's AlertFragment is a DialogFragment added
 * through a fragment manager.
 */
class DialogHost(@JvmField val activity: Activity) {
    @JvmField var current: AlertDialog? = null

    fun showNewAlert(arguments: Bundle, actionCallback: Callback?) {
        current?.dismiss()
        var consumed = false
        val listener = object : DialogInterface.OnClickListener, DialogInterface.OnDismissListener {
            override fun onClick(dialog: DialogInterface, which: Int) {
                if (!consumed && actionCallback != null) {
                    actionCallback.invoke("buttonClicked", which)
                    consumed = true
                }
            }

            override fun onDismiss(dialog: DialogInterface) {
                if (!consumed && actionCallback != null) {
                    actionCallback.invoke("dismissed")
                    consumed = true
                }
            }
        }
        val builder = AlertDialog.Builder(activity).setTitle(arguments.getString("title"))
        if (arguments.containsKey("button_positive")) builder.setPositiveButton(arguments.getString("button_positive"), listener)
        if (arguments.containsKey("button_negative")) builder.setNegativeButton(arguments.getString("button_negative"), listener)
        if (arguments.containsKey("button_neutral")) builder.setNeutralButton(arguments.getString("button_neutral"), listener)
        if (arguments.containsKey("message")) builder.setMessage(arguments.getString("message"))
        if (arguments.containsKey("items")) builder.setItems(arguments.getCharSequenceArray("items"), listener)
        val dialog = builder.create()
        if (arguments.containsKey("cancelable")) dialog.setCancelable(arguments.getBoolean("cancelable"))
        dialog.setOnDismissListener(listener)
        current = dialog
        dialog.show()
    }
}
