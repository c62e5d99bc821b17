// Stand-in for AndroidX Core's renamed ViewCompat insets setter (I_2) and the View.updateLayoutParams extension.
package androidx.core.view

import android.view.View
import android.view.ViewGroup

object I_2 {
    @JvmStatic
    fun c(v: View, listener: OnApplyWindowInsetsListener?) = ViewCompat.setOnApplyWindowInsetsListener(v, listener)
}

inline fun View.updateLayoutParams(block: ViewGroup.LayoutParams.() -> Unit) {
    val params = layoutParams
    block(params)
    layoutParams = params
}
