/*
 * Runs DispatchRunnable with 8 as its leading argument to stop a presence controller. The run must
 * reset the zoom limits, cancel the camera id source's job and shut down the serial executor's
 * delegate. Each editing buffer passed in must end up done, while the lazily built closer must run
 * exactly once.
 */
package app.camera.dispatch

import android.os.HandlerThread
import buffer.EditingBuffer
import capture.PresenceController
import capture.PresenceSource
import capture.SerialExecutor
import executor.Closer
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import lazy.LazyValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import selection.DisposableHolder
import selection.DisposableOwner
import session.ZoomLimits
import source.CameraIdSource

@RunWith(RobolectricTestRunner::class)
class DispatchRunnableTest {
    @Test
    fun stoppingThePresenceSourceClearsZoomLimitsAndTearsDownOnce() {
        val limits = ZoomLimits().apply { current = 2f; index = 3; items.add(1f) }
        val job = Job()
        var closes = 0
        // Reading lazy.value creates the holder before the stop, and the counter records how often
        // the Closer runs.
        val lazy = LazyValue { DisposableHolder(DisposableOwner(AtomicReference<Any?>(Closer { closes++ }))) }
        lazy.value
        val executor = SerialExecutor(Executors.newSingleThreadExecutor())
        val thread = HandlerThread("camera").apply { start() }
        val controller = PresenceController(PresenceSource(limits, CameraIdSource(job), lazy), executor, thread)
        val first = EditingBuffer()
        val second = EditingBuffer()

        // Two runs share one controller but use different buffers. Both buffers must complete, yet
        // the closer must run only once.
        DispatchRunnable(8, controller, first).run()
        DispatchRunnable(8, controller, second).run()

        assertEquals(listOf(false, null, 0, 0), listOf(limits.enabled, limits.current, limits.index, limits.items.size))
        assertTrue(job.isCancelled && executor.delegate.isShutdown && first.isDone && second.isDone)
        assertEquals(1, closes)
    }
}
