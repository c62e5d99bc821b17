/*
 * Checks image load events from two sides. Creating an RCTImageView from JS with a temporary
 * 120×80 PNG as its source should send load start, load and load end, in that order. Dispatching
 * an ImageLoadEvent of kind 1 directly should send a progress event with the loaded fraction.
 */
package app.welneto

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.WritableMap
import com.facebook.react.uimanager.events.RCTEventEmitter
import come.ence.world.MainActivity
import java.io.File
import js.JsHost
import org.robolectric.Robolectric
import testutil.pngBytes
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ImageLoadEventTest {
    /**
     * The emitter comes from a fresh ReactApplicationContext, and the test reads what it
     * dispatches back from JsHost.current.
     */
    private val emitter = ReactApplicationContext(RuntimeEnvironment.getApplication()).getJSModule(RCTEventEmitter::class.java)

    @Test
    fun anImageViewSendsItsLoadEventsWithTheSourceSizeToJs() {
        // The activity is set up first, and only then does JS create the view.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val file = File.createTempFile("photo", ".png").apply { writeBytes(pngBytes(120, 80)) }
        val uri = "file://${file.path}"
        val host = JsHost.current
        host.createView("RCTImageView", mapOf("src" to listOf(mapOf("uri" to uri))))

        assertEquals(listOf("topLoadStart", "topLoad", "topLoadEnd"), host.received.map { it.name })
        val payload = (host.received("topLoad").single().payload as WritableMap).toHashMap()
        // The load payload nests the source, holding its URI and its decoded size of 120 by 80 as
        // doubles.
        assertEquals(hashMapOf<String, Any?>("source" to hashMapOf<String, Any?>("uri" to uri, "width" to 120.0, "height" to 80.0)), payload)
    }

    @Test
    fun progressReachesJsWithTheLoadedFraction() {
        // Loaded 30 out of a total of 120 gives a progress of 30 / 120 = 0.25.
        ImageLoadEvent(1, 7, 5, null, null, 0, 0, 30, 120).dispatch(emitter)

        val payload = (JsHost.current.received("topProgress").single().payload as WritableMap).toHashMap()
        assertEquals(30, payload["loaded"])
        assertEquals(120, payload["total"])
        assertEquals(0.25, payload["progress"] as Double, 0.0)
    }
}
