// Stand-in for AndroidX Core's KeyEventDispatcher helpers and a float clamp, as the files name them.
package util

import android.view.KeyEvent
import android.view.View
import androidx.core.view.k_2

object MathUtils {
    /** Unhandled-key listeners run before the hierarchy only below API 28; none are set here. */
    @JvmStatic
    fun dispatchBeforeHierarchy(root: View?, event: KeyEvent): Boolean = false

    /** From API 28 the component's own dispatch handles the event. */
    @JvmStatic
    fun dispatchKeyEvent(component: k_2?, root: View?, callback: Any?, event: KeyEvent): Boolean =
        component?.f(event) ?: false

    @JvmStatic
    fun clamp(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
}
