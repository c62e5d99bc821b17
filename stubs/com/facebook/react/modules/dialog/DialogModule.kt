// Stand-in for React Native's DialogModule (DialogManagerAndroid): showAlert turns the JS options into alert arguments and shows them on the UI thread.
package com.facebook.react.modules.dialog

import android.os.Bundle
import app.bridge.DispatchTask
import app.dialog.DialogHost
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.UiThreadUtil

class DialogModule(private val reactContext: ReactApplicationContext) : NativeModule {
    private var dialogHost: DialogHost? = null

    override fun getName() = "DialogManagerAndroid"

    fun showAlert(options: ReadableMap, errorCallback: Callback, actionCallback: Callback) {
        val activity = reactContext.currentActivity
        if (activity == null) {
            errorCallback.invoke("Tried to show an alert while not attached to an Activity")
            return
        }
        val helper = dialogHost?.takeIf { it.activity === activity } ?: DialogHost(activity).also { dialogHost = it }
        val values = options.toHashMap()
        val args = Bundle()
        for ((key, name) in listOf("title" to "title", "message" to "message", "buttonPositive" to "button_positive",
            "buttonNegative" to "button_negative", "buttonNeutral" to "button_neutral")) {
            (values[key] as String?)?.let { args.putString(name, it) }
        }
        (values["items"] as List<*>?)?.let { items -> args.putCharSequenceArray("items", items.map { it.toString() }.toTypedArray()) }
        (values["cancelable"] as Boolean?)?.let { args.putBoolean("cancelable", it) }
        UiThreadUtil.a().post(DispatchTask(helper, args, actionCallback, 22))
    }

    companion object {
        @JvmStatic
        fun a(host: DialogHost, arguments: Bundle, actionCallback: Callback) = host.showNewAlert(arguments, actionCallback)
    }
}
