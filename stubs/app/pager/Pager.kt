// Stand-in for Compose foundation's PagerState, its layout info, page info and snap distance.
package app.pager

import app.text.input.MutableState

class PageInfo(@JvmField val index: Int, @JvmField val offset: Int)

class PagerMeasureResult(@JvmField val pageSpacing: Int)

fun interface SnapPosition {
    fun position(layoutSize: Int, itemSize: Int, beforeContentPadding: Int, afterContentPadding: Int, itemIndex: Int, itemCount: Int): Int
}

class PagerLayoutInfo(
    @JvmField val snapPosition: SnapPosition,
    @JvmField val visiblePagesInfo: List<PageInfo>,
    @JvmField val beforeContentPadding: Int,
    @JvmField val afterContentPadding: Int,
    @JvmField val pageSize: Int,
    @JvmField val viewportSize: Int,
)

open class PagerState(
    @JvmField val layoutInfoState: MutableState,
    private val info: PagerLayoutInfo,
    private val count: Int,
) {
    @JvmField var firstVisiblePage = 0

    fun pageSize(): Int = info.pageSize

    fun pageCount(): Int = count

    fun layoutInfo(): PagerLayoutInfo = info

    /**
     * Always true here, whereas Compose's PagerState gives false once the pager is at the end it
     * would scroll towards.
     */
    open fun canScrollForward(): Boolean = true

    open fun canScrollBackward(): Boolean = true
}

interface PagerSnapDistance
