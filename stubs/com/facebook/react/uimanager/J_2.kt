// Stand-in for React Native's ThemedReactContext under its renamed name: the activity's context for views, whose current activity is the React context's, on the one surface (the root view "main").
package com.facebook.react.uimanager

import android.app.Activity
import android.content.Context
import com.facebook.react.bridge.ReactContext

class J_2(base: Context, @JvmField val reactApplicationContext: ReactContext? = null) : ReactContext(base) {
    /**
     * Fixed at 1 here, whereas React Native takes the surface id of each surface.
     */
    @JvmField val surfaceId = 1

    override fun getCurrentActivity(): Activity? = reactApplicationContext?.currentActivity ?: super.getCurrentActivity()
}
