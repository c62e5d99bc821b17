// Stand-in for React Native's ReactViewManager (RCTView): a plain view group; a focusable one sends its clicks to JS as topClick.
package com.facebook.react.views.view

import android.view.View
import android.widget.FrameLayout
import app.ui.click.ClickDispatcher
import app.ui.click.ReactClickTarget
import com.facebook.react.uimanager.J_2
import com.facebook.react.uimanager.ViewManager
import com.facebook.react.uimanager.annotations.ReactProp
import js.JsHost

class ReactViewManager : ViewManager<FrameLayout, Any?>() {
    override fun getName() = "RCTView"

    override fun createViewInstance(context: J_2) = FrameLayout(context)

    @ReactProp(name = "focusable")
    fun setFocusable(view: FrameLayout, focusable: Boolean) {
        view.setOnClickListener(if (focusable) ClickDispatcher(0, ReactClickTarget((view.context as J_2).surfaceId)) else null)
        view.isFocusable = focusable
    }

    companion object {
        @JvmStatic
        fun a(target: ReactClickTarget, view: View) {
            JsHost.send("topClick", mapOf("surfaceId" to target.surfaceId, "target" to view.id))
        }
    }
}
