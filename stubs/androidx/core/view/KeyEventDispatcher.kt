// Stand-in for AndroidX Core's KeyEventDispatcher.Component (renamed): the activity's own key dispatch.
package androidx.core.view

import android.view.KeyEvent

interface k_2 {
    /** superDispatchKeyEvent. */
    fun f(event: KeyEvent): Boolean
}
