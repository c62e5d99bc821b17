// Stand-in for Material's BottomSheetBehavior: one behaviour per sheet view, keeping its state (P sets it) and a weak reference to the view (W).
package com.google.android.material.bottomsheet

import android.view.View

class BottomSheetBehavior<V : View>(val view: V) {
    @JvmField
    var W: java.lang.ref.WeakReference<V> = java.lang.ref.WeakReference(view)
    var state = 4

    fun P(state: Int) {
        this.state = state
    }

    companion object {
        /**
         * Makes a new behaviour on each call, unlike Material, which returns the view's existing
         * one.
         */
        @JvmStatic
        fun <V : View> from(view: V): BottomSheetBehavior<V> = BottomSheetBehavior(view)
    }
}
