// Stand-in for Compose foundation's isScrollingForward check of a pager.
package app.pagerutil

import app.pager.PagerState

object ScrollDirection {
    @JvmStatic
    fun isScrollingForward(state: PagerState, velocity: Float): Boolean = velocity > 0f
}
