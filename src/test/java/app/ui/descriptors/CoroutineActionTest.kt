/*
 * Runs a CoroutineAction, cast to a plain suspend block, so that it collects page changes from a
 * PagerLayoutState into a list. The test then changes currentPage and settledPage, sending apply
 * notifications after each write, and checks which page values reached the callback.
 */
package app.ui.descriptors

import app.pager.PagerLayoutState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Under Robolectric: cancelling the collection makes kotlinx.coroutines probe android.os.Build, which only the sandbox can load.
@RunWith(RobolectricTestRunner::class)
class CoroutineActionTest {
    @Suppress("UNCHECKED_CAST")
    private fun CoroutineScope.start(action: CoroutineAction) = launch(Dispatchers.Unconfined, block = action as suspend CoroutineScope.() -> Unit)

    @Test
    fun currentPageChangesReachTheBlock() = runBlocking {
        val state = PagerLayoutState(2)
        val pages = ArrayList<Any?>()
        val job = start(CoroutineAction(state, { page: Any? -> pages.add(page) }, null, 0))
        state.currentPage = 3
        // Notifications are sent after each write so that the collector sees the write before the
        // next step.
        s1.Snapshots.sendApplyNotifications()
        // Setting settledPage to the page already current adds no entry, so only 2 and 3 are
        // expected.
        state.settledPage = 3
        s1.Snapshots.sendApplyNotifications()
        job.cancel()
        assertEquals(listOf<Any?>(2, 3), pages)
    }
}
