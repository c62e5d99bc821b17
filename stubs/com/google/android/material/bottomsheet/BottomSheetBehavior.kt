// Stand-in for Material's BottomSheetBehavior: one behaviour per sheet view.
package com.google.android.material.bottomsheet

import android.view.View

class BottomSheetBehavior<V : View>(val view: V) {
    companion object {
        @JvmStatic
        fun <V : View> from(view: V): BottomSheetBehavior<V> = BottomSheetBehavior(view)
    }
}
