// Stand-in for React Native's DialogModule (DialogManagerAndroid): showAlert turns the JS options into alert arguments and shows them on the UI thread.
package com.facebook.react.modules.dialog

import android.os.Bundle
import app.bridge.DispatchTask
import app.dialog.DialogHost
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.UiThreadUtil
import js.JsHost

class DialogModule(private val host: JsHost) {
    private var dialogHost: DialogHost? = null

    fun showAlert(options: Map<String, Any?>, errorCallback: Callback, actionCallback: Callback) {
        val activity = host.currentActivity
        if (activity == null) {
            errorCallback.invoke("Tried to show an alert while not attached to an Activity")
            return
        }
        val helper = dialogHost?.takeIf { it.activity === activity } ?: DialogHost(activity).also { dialogHost = it }
        val args = Bundle()
        for ((key, name) in listOf("title" to "title", "message" to "message", "buttonPositive" to "button_positive",
            "buttonNegative" to "button_negative", "buttonNeutral" to "button_neutral")) {
            (options[key] as String?)?.let { args.putString(name, it) }
        }
        (options["items"] as List<*>?)?.let { items -> args.putCharSequenceArray("items", items.map { it.toString() }.toTypedArray()) }
        (options["cancelable"] as Boolean?)?.let { args.putBoolean("cancelable", it) }
        UiThreadUtil.a().post(DispatchTask(helper, args, actionCallback, 22))
    }

    companion object {
        @JvmStatic
        fun a(host: DialogHost, arguments: Bundle, actionCallback: Callback) = host.showNewAlert(arguments, actionCallback)
    }
}
