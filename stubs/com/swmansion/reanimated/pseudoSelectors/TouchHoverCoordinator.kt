// Stand-in for Reanimated's touch listener of the CSS :hover/:active pseudo-selectors: not hosted here.
package com.swmansion.reanimated.pseudoSelectors

import android.view.MotionEvent
import android.view.ViewGroup

class TouchHoverCoordinator {
    companion object {
        @JvmStatic
        fun a(view: ViewGroup, event: MotionEvent): Boolean = throw UnsupportedOperationException()
    }
}
