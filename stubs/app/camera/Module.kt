// Stand-in for an Expo module that follows the window insets.
package app.camera

import androidx.core.view.WindowInsetsCompat

interface Module {
    fun onApplyInsets(insets: WindowInsetsCompat)
}
