// Stand-in for React Native's StatusBarModule (StatusBarManager): setHidden hides or shows the status bar of the current activity's window on the UI thread.
package com.facebook.react.modules.statusbar

import android.app.Activity
import android.view.WindowManager
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.UiThreadUtil
import runtime.tasks.TaskRunnable

class StatusBarModule(private val reactContext: ReactApplicationContext) : NativeModule {
    override fun getName() = "StatusBarManager"

    fun setHidden(hidden: Boolean) {
        // Returns silently without an activity, whereas React Native first logs a warning.
        val activity = reactContext.currentActivity ?: return
        UiThreadUtil.a().post(TaskRunnable(activity, hidden, 3))
    }

    companion object {
        @JvmStatic
        fun a(activity: Activity, hidden: Boolean) {
            val window = activity.window
            if (hidden) {
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
            } else {
                window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
        }
    }
}
