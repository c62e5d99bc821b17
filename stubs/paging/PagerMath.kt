// Stand-in for Compose foundation's pager snapping helpers: dragGestureDelta and isScrollingForward.
package paging

import pager.PagerStateHost

object PagerMath {
    @JvmStatic
    fun currentOffset(state: PagerStateHost): Float = state.dragGestureDelta

    @JvmStatic
    fun isForward(state: PagerStateHost, velocity: Float): Boolean {
        val ltrDragging = state.dragGestureDelta > 0
        val reverse = state.getLayoutInfo().reverseLayout
        return (ltrDragging && reverse) || (!ltrDragging && !reverse)
    }
}
