// Stand-in for React Native's ToastModule (JS "ToastAndroid"): shows an Android Toast on the main thread.
package com.facebook.react.modules.toast

import android.view.Gravity
import android.widget.Toast
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.UiThreadUtil
import com.facebook.react.fabric.mounting.DeferredIntCall

class ToastModule(@JvmField val reactApplicationContext: ReactApplicationContext) : NativeModule {
    override fun getName() = "ToastAndroid"

    /**
     * React Native's show keeps the Toast's default placement; this one passes bottom-center
     * gravity, which b applies with zero offsets.
     */
    fun show(message: String?, duration: Double) = showWithGravity(message, duration, (Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM).toDouble())

    fun showWithGravity(message: String?, duration: Double, gravity: Double) {
        UiThreadUtil.a().post(DeferredIntCall(this, message ?: "", duration.toInt(), gravity.toInt()))
    }

    companion object {
        @JvmStatic
        fun b(module: ToastModule, message: String, duration: Int, gravity: Int) {
            val toast = Toast.makeText(module.reactApplicationContext, message, duration)
            toast.setGravity(gravity, 0, 0)
            toast.show()
        }
    }
}
