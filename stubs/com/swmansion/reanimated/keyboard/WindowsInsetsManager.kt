// Stand-in for Reanimated's WindowsInsetsManager: its insets listener passes the insets on; a flag says whether keyboard insets are followed.
package com.swmansion.reanimated.keyboard

import android.view.View
import androidx.core.view.WindowInsetsCompat

class WindowsInsetsManager {
    var keyboardInsetsEnabled = false
        private set

    companion object {
        @JvmStatic
        fun a(manager: WindowsInsetsManager, enabled: Boolean) {
            manager.keyboardInsetsEnabled = enabled
        }

        @JvmStatic
        fun b(manager: WindowsInsetsManager, v: View, insets: WindowInsetsCompat): WindowInsetsCompat = insets
    }
}
