// Stand-in for AndroidX Core's ViewCompat accessibility-delegate helpers (renamed Q_2): f gets, p sets; l is performReceiveContent (nothing is consumed); r sets the insets animation callback; a is its animator map.
package androidx.core.view

import android.view.View

object Q_2 {
    @JvmField
    val a: java.util.WeakHashMap<View, Any?> = java.util.WeakHashMap()

    @JvmStatic
    fun r(view: View, callback: android.view.WindowInsetsAnimation.Callback?) {
        view.setWindowInsetsAnimationCallback(callback)
    }

    @JvmStatic
    fun f(view: View): View.AccessibilityDelegate? = view.accessibilityDelegate

    @JvmStatic
    fun p(view: View, delegate: View.AccessibilityDelegate?) {
        view.setAccessibilityDelegate(delegate)
    }

    @JvmStatic
    fun l(view: View, payload: ReceivedContent): ReceivedContent? = payload
}

class u_2(val position: Int, val radius: Int, val center: android.graphics.Point)
