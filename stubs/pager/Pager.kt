// Stand-in for Compose foundation's PagerState: the current page, its offset and the page count.
package pager

import runtime.ValueHolder

class PagePosition(@JvmField val pageIndex: Any?, @JvmField val pageOffset: Any?)

class PageState(@JvmField val position: PagePosition, @JvmField val pageCountState: ValueHolder) {
    fun pageCount(): Int = pageCountState.getValue() as Int
}

class PageStateHolder(@JvmField val state: PageState)

typealias PagerController = androidx.compose.foundation.pager.PagerState
