/*
 * Shows a snackbar through SuspendTaskRunner case 25 with a Z6_2 host and a scope that wraps a
 * Job. It checks that the result is "dismissed" when that Job is cancelled while the snackbar is
 * showing.
 */
package app.tasks

import app.config.defaults.U6_2
import app.config.defaults.Z6_2
import expo.modules.ui.SnackbarShowOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class SuspendTaskRunnerTest {
    /**
     * Starting UNDISPATCHED on Unconfined runs invoke at once up to its first suspension, so the
     * snackbar is already showing when show returns.
     */
    private fun CoroutineScope.show(options: SnackbarShowOptions, host: Z6_2, scope: Xe.z_2) =
        async(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { SuspendTaskRunner(scope, host, 25).invoke(options) }

    @Test
    fun snackbarCancelledWhileShownReportsDismissed() = runBlocking {
        val host = Z6_2()
        val scopeJob = Job()
        val result = show(SnackbarShowOptions().apply { message = "Gone"; duration = "long" }, host, Xe.ScopeRef(scopeJob))
        // The "long" duration string reaches the host as U6_2.Long.
        assertEquals(U6_2.Long, host.currentSnackbarData!!.visuals.duration)
        // Cancelling the scope's Job while the snackbar is up is what ends the call with
        // "dismissed".
        scopeJob.cancel()
        assertEquals("dismissed", result.await())
    }
}
