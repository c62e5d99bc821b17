// Stand-in for React Native's DialogModule (DialogManagerAndroid): the alert shown on the UI thread.
package com.facebook.react.modules.dialog

import android.os.Bundle
import app.dialog.DialogHost
import com.facebook.react.bridge.Callback

class DialogModule {
    companion object {
        @JvmStatic
        fun a(host: DialogHost, arguments: Bundle, actionCallback: Callback) = host.showNewAlert(arguments, actionCallback)
    }
}
