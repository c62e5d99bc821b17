package app.welneto

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.WritableMap
import com.facebook.react.uimanager.events.RCTEventEmitter
import js.JsHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ImageLoadEventTest {
    private val emitter = ReactApplicationContext(RuntimeEnvironment.getApplication()).getJSModule(RCTEventEmitter::class.java)

    @Test
    fun loadReachesJsAsTopLoadWithTheSourceSize() {
        ImageLoadEvent(1, 7, 2, null, "file:///a.png", 120, 80, 0, 0).dispatch(emitter)

        val payload = (JsHost.current.received("topLoad").single().payload as WritableMap).toHashMap()
        assertEquals(hashMapOf<String, Any?>("source" to hashMapOf<String, Any?>("uri" to "file:///a.png", "width" to 120.0, "height" to 80.0)), payload)
    }

    @Test
    fun progressReachesJsWithTheLoadedFraction() {
        ImageLoadEvent(1, 7, 5, null, null, 0, 0, 30, 120).dispatch(emitter)

        val payload = (JsHost.current.received("topProgress").single().payload as WritableMap).toHashMap()
        assertEquals(30, payload["loaded"])
        assertEquals(120, payload["total"])
        assertEquals(0.25, payload["progress"] as Double, 0.0)
    }
}
