// Stand-in for AndroidX core's ViewCompat and ViewPropertyAnimatorCompat, over the framework's view animator.
package androidx.core.view

import android.view.View

class ViewPropertyAnimatorCompat(val view: View) {
    fun alpha(value: Float): ViewPropertyAnimatorCompat {
        view.animate().alpha(value)
        return this
    }

    /**
     * Drops the listener, so nothing hears start, end or cancel; AndroidX forwards all three.
     */
    fun setListener(listener: Any?): ViewPropertyAnimatorCompat {
        return this
    }

    fun cancel() {
        view.animate().cancel()
    }
}

object ViewCompat {
    @JvmStatic
    fun animate(view: View): ViewPropertyAnimatorCompat = ViewPropertyAnimatorCompat(view)

    @JvmStatic
    fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat =
        WindowInsetsCompat.toWindowInsetsCompat(v.onApplyWindowInsets(insets.toWindowInsets()))

    @JvmStatic
    fun setOnApplyWindowInsetsListener(v: View, listener: OnApplyWindowInsetsListener?) {
        if (listener == null) {
            v.setOnApplyWindowInsetsListener(null)
        } else {
            v.setOnApplyWindowInsetsListener { view, insets ->
                listener.onApplyWindowInsets(view, WindowInsetsCompat.toWindowInsetsCompat(insets)).toWindowInsets()
            }
        }
    }

    @JvmStatic
    fun requestApplyInsets(view: View?) {
        view?.requestApplyInsets()
    }
}
