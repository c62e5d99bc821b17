// Stand-in for React Native's ReactViewManager click handling: a click on a focusable view is sent to JS as topClick.
package com.facebook.react.views.view

import android.view.View
import app.ui.click.ReactClickTarget
import js.JsHost

object ReactViewManager {
    @JvmStatic
    fun a(target: ReactClickTarget, view: View) {
        JsHost.send("topClick", mapOf("surfaceId" to target.surfaceId, "target" to view.id))
    }
}
