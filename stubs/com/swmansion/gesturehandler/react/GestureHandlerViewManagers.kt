// Stand-in for react-native-gesture-handler's view managers: the root view and the button, as plain frames.
package com.swmansion.gesturehandler.react

import com.facebook.react.uimanager.J_2
import android.widget.FrameLayout
import com.facebook.react.uimanager.ViewManager

class RNGestureHandlerRootViewManager : ViewManager<FrameLayout, Any?>() {
    override fun getName() = "RNGestureHandlerRootView"

    override fun createViewInstance(context: J_2) = FrameLayout(context)
}

class RNGestureHandlerButtonViewManager : ViewManager<FrameLayout, Any?>() {
    override fun getName() = "RNGestureHandlerButton"

    override fun createViewInstance(context: J_2) = FrameLayout(context)
}
