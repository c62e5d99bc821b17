// Stand-in for Jetpack Compose's PagerState (also under its renamed names R0.c_2 and app.pager.PagerLayoutState): the current, settled and target page as snapshot states and the flow of whether it is scrolling; scrolling to a page moves all three at once and applies the snapshot.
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

    open suspend fun scrollToPage(page: Int) {
        holder.flow.emit(true)
        currentPage = page
        targetPage = page
        settledPage = page
        s1.Snapshots.sendApplyNotifications()
        holder.flow.emit(false)
    }
}
