// Stand-in for Jetpack Compose's PagerScope and HorizontalPager: the pager composes the content of the page that it shows; nothing is drawn.
package androidx.compose.foundation.pager

interface PagerScope

fun HorizontalPager(state: PagerState, pageCount: Int, pageContent: PagerScope.(Int) -> Unit) {
    androidx.compose.runtime.Composed.record("HorizontalPager", state)
    state.pageCount = pageCount
    if (state.currentPage < pageCount) object : PagerScope {}.pageContent(state.currentPage)
}
