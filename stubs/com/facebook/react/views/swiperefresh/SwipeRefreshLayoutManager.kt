// Stand-in for React Native's SwipeRefreshLayoutManager: its refresh listener sends topRefresh to JS.
package com.facebook.react.views.swiperefresh

import com.facebook.react.uimanager.J_2
import js.JsHost
import swipe.SwipeRefreshContainer

object SwipeRefreshLayoutManager {
    @JvmStatic
    fun a(context: J_2, view: SwipeRefreshContainer) {
        JsHost.send("topRefresh", view.id)
    }
}
