// Stand-in for Compose foundation's PagerState: the current page, its offset and the page count.
package pager

import runtime.ValueHolder

class PagePosition(@JvmField val pageIndex: Any?, @JvmField val pageOffset: Any?)

class PageState(@JvmField val position: PagePosition, @JvmField val pageCountState: ValueHolder) {
    fun pageCount(): Int = pageCountState.getValue() as Int
}

class PageStateHolder(@JvmField val state: PageState)

class PagerController {
    var pageCount = 0

    fun awaitLayout(continuation: kotlin.coroutines.Continuation<*>): Any? = Unit

    fun coercePage(page: Int): Int = if (pageCount > 0) page.coerceIn(0, pageCount - 1) else 0

    fun snapToPage(offsetFraction: Float, page: Int, forceRemeasure: Boolean) {}
}
