// Stand-in for a React Native library's view that reacts to window insets.
package ui

import androidx.core.view.WindowInsetsCompat

interface Handler2 {
    fun handleInsets(insets: WindowInsetsCompat)
}
