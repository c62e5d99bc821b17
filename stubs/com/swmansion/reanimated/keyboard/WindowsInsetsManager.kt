// Stand-in for Reanimated's WindowsInsetsManager: its insets listener passes the insets on; enabling keyboard insets does nothing here.
package com.swmansion.reanimated.keyboard

import android.view.View
import androidx.core.view.WindowInsetsCompat

class WindowsInsetsManager {
    companion object {
        @JvmStatic
        fun a(manager: WindowsInsetsManager, enabled: Boolean) {
        }

        @JvmStatic
        fun b(manager: WindowsInsetsManager, v: View, insets: WindowInsetsCompat): WindowInsetsCompat = insets
    }
}
