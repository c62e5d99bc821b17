// Stand-in for Jetpack Compose's PagerState (also under its renamed names R0.c_2 and app.pager.PagerLayoutState): the current, settled and target page as snapshot states and the flow of whether it is scrolling; scrolling to a page runs the app's scroll body (PagerSuspendLambda 3), which snaps all three to the page kept in range, and applies the snapshot.
package androidx.compose.foundation.pager

import app.runtime.MutableState
import app.runtime.StateFactory
import kotlinx.coroutines.flow.MutableSharedFlow

open class PagerState(currentPage: Int = 0) {
    class Holder {
        @JvmField val flow = MutableSharedFlow<Any?>(extraBufferCapacity = 16)
    }

    @JvmField val holder = Holder()
    val currentPageState: MutableState = StateFactory.create(currentPage)
    val settledPageState: MutableState = StateFactory.create(currentPage)

    var currentPage: Int
        get() = currentPageState.value as Int
        set(value) {
            currentPageState.value = value
        }

    var settledPage: Int
        get() = settledPageState.value as Int
        set(value) {
            settledPageState.value = value
        }

    var targetPage: Int = currentPage

    /** The number of pages, as the pager that shows the state gives it. */
    var pageCount = 0

    @Suppress("UNCHECKED_CAST")
    open suspend fun scrollToPage(page: Int) {
        holder.flow.emit(true)
        (app.bridge.PagerSuspendLambda(this, page, null, 3) as suspend (Any?) -> Any?)(null)
        s1.Snapshots.sendApplyNotifications()
        holder.flow.emit(false)
    }

    fun awaitLayout(continuation: kotlin.coroutines.Continuation<*>): Any? = Unit

    /**
     * With 5 pages, page 7 gives 4 and page -1 gives 0. While no pager has set a count, every page
     * gives 0.
     */
    fun coercePage(page: Int): Int = if (pageCount > 0) page.coerceIn(0, pageCount - 1) else 0

    /**
     * offsetFraction and forceRemeasure are ignored: the page is always reached with no offset.
     */
    fun snapToPage(offsetFraction: Float, page: Int, forceRemeasure: Boolean) {
        currentPage = page
        targetPage = page
        settledPage = page
    }
}
