// Stand-in for React Native's LogBoxDialog (l) and its cancel listener (m).
package com.facebook.react.devsupport

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.view.View

class l(activity: Activity, @JvmField val contentView: View?) : Dialog(activity)

class m(@JvmField val owner: Any?) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {}
}
