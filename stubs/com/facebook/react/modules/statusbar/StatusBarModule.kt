// Stand-in for React Native's StatusBarModule: its setHidden step (renamed a) on the activity's window.
package com.facebook.react.modules.statusbar

import android.app.Activity
import android.view.WindowManager

class StatusBarModule {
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
