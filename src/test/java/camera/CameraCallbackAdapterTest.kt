/*
 * Checks that CameraCallbackAdapter kind 0, given a session whose CameraPipeline holds null,
 * returns a future that has already failed. The caller sees the error when it calls get.
 */
package camera

import capture.CaptureRequestConfig
import capture.CaptureSession
import java.util.concurrent.ExecutionException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import store.StateRef

class CameraCallbackAdapterTest {
    private fun configs(vararg values: Pair<String, Any?>) = arrayListOf(CaptureRequestConfig(CaptureRequestConfig.Options(mapOf(*values))))

    @Test
    fun captureWithoutAPipelineFailsAtOnce() {
        val session = CaptureSession(StateRef(CameraPipeline(null)))

        val future = CameraCallbackAdapter(0, session, configs()).apply(null)

        // get wraps the failure in ExecutionException, and the message is on its cause.
        val error = assertThrows(ExecutionException::class.java) { future.get() }
        assertEquals("Failed to take picture: pipeline is not ready.", error.cause!!.message)
    }
}
