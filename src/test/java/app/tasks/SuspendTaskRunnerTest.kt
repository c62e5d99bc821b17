package app.tasks

import app.config.defaults.U6_2
import app.config.defaults.Z6_2
import expo.modules.ui.HorizontalPagerProps
import expo.modules.ui.SnackbarShowOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import kotlin.coroutines.EmptyCoroutineContext

class SuspendTaskRunnerTest {
    private fun CoroutineScope.show(options: SnackbarShowOptions, host: Z6_2, scope: Xe.z_2) =
        async(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { SuspendTaskRunner(scope, host, 25).invoke(options) }

    @Test
    fun snackbarWithActionStaysUntilTheActionAndReportsActionPerformed() = runBlocking {
        val host = Z6_2()
        val options = SnackbarShowOptions().apply { message = "Saved"; actionLabel = "Undo"; duration = "sometimes" }
        val result = show(options, host, Xe.ScopeRef(EmptyCoroutineContext))
        val shown = host.currentSnackbarData!!
        assertEquals("Saved", shown.visuals.message)
        assertEquals(U6_2.Indefinite, shown.visuals.duration)
        shown.performAction()
        assertEquals("actionPerformed", result.await())
    }

    @Test
    fun snackbarCancelledWhileShownReportsDismissed() = runBlocking {
        val host = Z6_2()
        val scopeJob = Job()
        val result = show(SnackbarShowOptions().apply { message = "Gone"; duration = "long" }, host, Xe.ScopeRef(scopeJob))
        assertEquals(U6_2.Long, host.currentSnackbarData!!.visuals.duration)
        scopeJob.cancel()
        assertEquals("dismissed", result.await())
    }

    @Test
    fun pagerReportsSettledPagesAfterTheInitialOne() = runBlocking {
        val pager = R0.c_2(1)
        val reported = mutableListOf<Any?>()
        val job = launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) {
            SuspendTaskRunner(pager, HorizontalPagerProps(), { page: Any? -> reported.add(page) }, 23).invoke(null)
        }
        pager.settledPageState.value = 3
        s1.Snapshots.sendApplyNotifications()
        job.cancel()
        assertEquals(listOf<Any?>(3), reported)
    }
}
