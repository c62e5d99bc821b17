// Stand-in for react-native-screens' screen view: its state reset and invalidation flags.
package screens

import android.content.Context
import android.widget.FrameLayout

open class ScreenView(context: Context) : FrameLayout(context) {
    class InvalidationFlags {
        @JvmField var dirty: Boolean = false
    }

    private val invalidationFlags = InvalidationFlags()
    @JvmField var state: Any? = null

    fun resetState(newState: Any?) {
        state = newState
    }

    fun `getInvalidationFlags$react_native_screens_release`(): InvalidationFlags = invalidationFlags
}
