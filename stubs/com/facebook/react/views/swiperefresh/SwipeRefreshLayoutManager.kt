// Stand-in for React Native's SwipeRefreshLayoutManager (RefreshControl as AndroidSwipeRefreshLayout): its refreshing prop, and its refresh listener (the layout's context and view), whose call sends topRefresh to JS.
package com.facebook.react.views.swiperefresh

import com.facebook.react.uimanager.J_2
import com.facebook.react.uimanager.ViewManager
import com.facebook.react.uimanager.annotations.ReactProp
import js.JsHost
import progress.ProgressBinding
import swipe.SwipeRefreshContainer

class SwipeRefreshLayoutManager : ViewManager<SwipeRefreshContainer, Any?>() {
    override fun getName() = "AndroidSwipeRefreshLayout"

    override fun createViewInstance(context: J_2) = SwipeRefreshContainer(context).also { it.progressListener = ProgressBinding(context, it) }

    @ReactProp(name = "refreshing")
    fun setRefreshing(view: SwipeRefreshContainer, refreshing: Boolean) {
        view.setRefreshing(refreshing)
    }

    companion object {
        @JvmStatic
        fun a(context: J_2, view: SwipeRefreshContainer) {
            JsHost.send("topRefresh", view.id)
        }
    }
}
