// Stand-in for Material's SideSheetBehavior: its state (x sets it) and a weak reference to the view (p_3).
package com.google.android.material.sidesheet

import android.view.View
import java.lang.ref.WeakReference

open class SideSheetBehavior<V : View>(view: V?) {
    @JvmField
    var p_3: WeakReference<V?> = WeakReference(view)
    var state = 3

    fun x(state: Int) {
        this.state = state
    }
}
