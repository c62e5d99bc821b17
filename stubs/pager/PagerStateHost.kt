// Stand-in for Compose foundation's PagerState as the snapping fling reads it, and its positional threshold in dp.
package pager

import gestures.AxisOrientation
import units.Density

class PagerLayoutInfo(@JvmField val orientation: AxisOrientation, @JvmField val reverseLayout: Boolean = false)

class PagerStateHost(
    private val layoutInfo: PagerLayoutInfo,
    @JvmField val density: Density,
    private val pageSize: Int,
    @JvmField val dragGestureDelta: Float
) {
    fun getLayoutInfo(): PagerLayoutInfo = layoutInfo
    fun getPageSize(): Int = pageSize
}

object PagerThresholds {
    @JvmField val snapDistance: Float = 56f
}
