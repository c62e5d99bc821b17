// Stand-in for Reanimated's PseudoSelectorManager: CSS pseudo-selectors are not hosted here.
package com.swmansion.reanimated.pseudoSelectors

import android.view.View
import com.swmansion.reanimated.nativeProxy.PseudoSelectorCallback
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref.BooleanRef

/**
 * Every method here throws UnsupportedOperationException, whereas the library's manager handles
 * these calls.
 */
class PseudoSelectorManager {
    companion object {
        @JvmStatic
        fun c(manager: PseudoSelectorManager, oldFocus: View?, newFocus: View?): Unit =
            throw UnsupportedOperationException()

        @JvmStatic
        fun h(manager: PseudoSelectorManager, first: Int, second: Int, callback: PseudoSelectorCallback): Unit =
            throw UnsupportedOperationException()

        @JvmStatic
        fun j(predicate: Function1<*, *>, scope: BooleanRef, callback: PseudoSelectorCallback, oldFocus: View?, newFocus: View?): Unit =
            throw UnsupportedOperationException()

        @JvmStatic
        fun k(view: View, selector: PseudoSelectorFocusListener): Unit = throw UnsupportedOperationException()
    }
}
