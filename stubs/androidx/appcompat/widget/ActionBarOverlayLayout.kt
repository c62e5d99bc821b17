// Stand-in for AppCompat's ActionBarOverlayLayout: the running hide/show animator and its animating flag, under their renamed field names.
package androidx.appcompat.widget

import android.content.Context
import android.widget.FrameLayout

open class ActionBarOverlayLayout(context: Context) : FrameLayout(context) {
    @JvmField
    var G0: Any? = null

    @JvmField
    var t0 = false
}
