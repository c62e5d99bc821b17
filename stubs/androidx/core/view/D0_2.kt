// Stand-in for AndroidX core's WindowInsetsCompat under the renamed name D0_2: insets by type mask, and CONSUMED.
package androidx.core.view

import android.graphics.Insets

class D0_2(@JvmField val a: Impl) {
    class Impl(private val insets: android.view.WindowInsets?) {
        fun i(typeMask: Int): Insets = insets?.getInsets(typeMask) ?: Insets.NONE
    }

    companion object {
        @JvmField val b = D0_2(Impl(null))
    }
}
