package app.bridge

import app.camera.CameraException
import app.coroutines.CaptureRequestFlow
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FocusTimeoutCoroutineTest {
    @Test
    fun focusIsAutoCancelledAfterTheDelay() {
        val focus = DeviceFocus().apply { meteringState.pendingFocus = "pending" }
        val device = CameraDevice2()
        val request = CaptureRequestFlow()

        val started = System.nanoTime()
        runBlocking {
            suspendCoroutineUninterceptedOrReturn<Any?> { c -> FocusTimeoutCoroutine(50L, focus, device, request, null).invoke(this, c) }
        }

        assertTrue(System.nanoTime() - started >= 50_000_000L)
        val failure = request.failure as CameraException
        assertEquals("Cancelled by cancelFocusAndMetering()" to 3, failure.message to failure.code)
        assertNull(focus.meteringState.pendingFocus)
        assertEquals(1, focus.meteringState.updates)
        assertTrue(device.released)
    }
}
