// Stand-in for React Native's RootView: the root that children hand touch events to.
package com.facebook.react.uimanager

import android.view.MotionEvent
import android.view.View

interface RootView {
    fun c(childView: View, event: MotionEvent)
    fun a(childView: View, event: MotionEvent)
}
