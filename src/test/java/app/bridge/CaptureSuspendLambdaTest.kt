/*
 * Checks the audioStreamStatus events a recorder sends to JS when it records and then stops.
 */
package app.bridge

import com.facebook.react.bridge.WritableMap
import come.ence.world.MainActivity
import org.robolectric.Robolectric
import js.JsHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CaptureSuspendLambdaTest {
    @Test
    fun aRecorderSendsItsStreamingStatusWhenItRecordsAndStops() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val host = JsHost.current
        val recorder = host.call("ExpoAudio", "createAudioRecorder").payload
        host.call("ExpoAudio", "record", recorder)
        host.call("ExpoAudio", "stop", recorder)
        // Exactly two events are expected, in order: streaming true for record and false for stop.
        assertEquals(listOf(true, false), host.received("audioStreamStatus").map { (it.payload as WritableMap).toHashMap()["isStreaming"] })
    }
}
