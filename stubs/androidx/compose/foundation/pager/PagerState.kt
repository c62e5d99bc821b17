// Stand-in for Jetpack Compose's PagerState: holds the current page; scrolling moves it at once.
package androidx.compose.foundation.pager

open class PagerState(currentPage: Int = 0) {
    var currentPage: Int = currentPage
        private set

    open suspend fun scrollToPage(page: Int) {
        currentPage = page
    }
}
