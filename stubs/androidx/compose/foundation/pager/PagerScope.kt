// Stand-in for Jetpack Compose's PagerScope and HorizontalPager: the pager composes the content of the page that it shows, recorded with its content padding; nothing is drawn.
package androidx.compose.foundation.pager

interface PagerScope

fun HorizontalPager(state: PagerState, pageCount: Int, contentPadding: androidx.compose.foundation.layout.PaddingValues, pageContent: PagerScope.(Int) -> Unit) {
    androidx.compose.runtime.Composed.record("HorizontalPager", state to contentPadding)
    state.pageCount = pageCount
    // Only the current page is composed here, even where padding would show its neighbours.
    if (state.currentPage < pageCount) object : PagerScope {}.pageContent(state.currentPage)
}
