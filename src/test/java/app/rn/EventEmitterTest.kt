package app.rn

import android.os.Bundle
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.WritableMap
import js.JsHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class EventEmitterTest {
    @Test
    fun emitEventSendsTheBundleToJsAsAMap() {
        val emitter = EventEmitter()
        emitter.reactContext = ReactApplicationContext(RuntimeEnvironment.getApplication())
        val payload = Bundle().apply {
            putString("uri", "file:///a.jpg")
            putInt("count", 3)
            putDouble("ratio", 0.5)
            putBoolean("done", true)
            putIntArray("sizes", intArrayOf(4, 8))
            putBundle("extra", Bundle().apply { putString("kind", "photo") })
        }

        emitter.emitEvent("onPicked", payload)

        val message = JsHost.current.received("onPicked").single()
        assertEquals(
            hashMapOf(
                "uri" to "file:///a.jpg", "count" to 3, "ratio" to 0.5, "done" to true,
                "sizes" to arrayListOf(4, 8), "extra" to hashMapOf("kind" to "photo"),
            ),
            (message.payload as WritableMap).toHashMap(),
        )
    }
}
