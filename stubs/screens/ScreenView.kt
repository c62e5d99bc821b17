// Stand-in for react-native-screens' screen view: its state reset and invalidation flags.
package screens

import android.content.Context
import android.widget.FrameLayout

open class ScreenView(context: Context) : FrameLayout(context) {
    class InvalidationFlags {
        @JvmField var dirty: Boolean = false
    }

    private val invalidationFlags = InvalidationFlags()

    fun resetState(newState: Any?) {}

    fun `getInvalidationFlags$react_native_screens_release`(): InvalidationFlags = invalidationFlags
}
