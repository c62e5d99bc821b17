/*
 * Exercises the ExpoImage view end to end against a local HTTP server that serves one 8 x 4 PNG at
 * /wide.png and counts its requests. image() creates a view through JsHost and pumps the main
 * looper until a new onLoad or onError arrives, so every assertion runs after the load has ended.
 * shown() maps the drawable's bounds through the image matrix to find where the image lands. The
 * tests check the events sent to JS, the fitted position, the drawable after detaching, and the
 * module's memory cache across trim events and host destruction.
 */
package expo.modules.image

import android.content.ComponentCallbacks2
import android.graphics.RectF
import android.graphics.drawable.TransitionDrawable
import android.os.Looper
import come.ence.world.MainActivity
import js.JsHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import testutil.LocalHttpServer
import testutil.pngBytes

@RunWith(RobolectricTestRunner::class)
class ImageViewTest {
    /**
     * An 8 x 4 image is twice as wide as tall, so contain and cover give different results in a
     * view that is not 2:1.
     */
    private val png = pngBytes(8, 4)
    @Volatile private var hits = 0

    @get:Rule
    val http = LocalHttpServer {
        createContext("/wide.png") { exchange ->
            hits++
            exchange.sendResponseHeaders(200, png.size.toLong())
            exchange.responseBody.use { it.write(png) }
        }
    }

    /**
     * The activity is set up when the test instance is built, before any test body runs.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup()

    /** An Image view that JS creates under the root view, once its load has ended (onLoad or onError). */
    private fun image(props: Map<String, Any?>): ExpoImageViewWrapper {
        // Counts the load-ending events already received, so images loaded earlier in the same
        // test do not end the wait.
        val ended = JsHost.current.received.count { it.name == "onLoad" || it.name == "onError" }
        val view = JsHost.current.createView("ExpoImage", props) as ExpoImageViewWrapper
        val deadline = System.currentTimeMillis() + 5000
        // Polls the main looper in 10 ms steps for at most 5 seconds of wall time. On timeout the
        // view is returned anyway and the assertions decide.
        while (JsHost.current.received.count { it.name == "onLoad" || it.name == "onError" } == ended && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        }
        return view
    }

    /**
     * An image source is a list of maps with a uri, here pointing at the local server.
     */
    private fun source(path: String) = listOf(mapOf("uri" to "${http.base}$path"))

    /** Where the drawable's 8 x 4 pixels are drawn in the view. */
    private fun shown(view: ExpoImageViewWrapper) = RectF(0f, 0f, 8f, 4f).also { view.imageView.imageMatrix.mapRect(it) }

    @Test
    fun anImageLoadsItsSourceAndShowsItContainedWithACrossFade() {
        val view = image(mapOf("source" to source("/wide.png"), "contentFit" to "contain", "transition" to mapOf("duration" to 300.0)))

        // cacheType "none" shows the image came over the network, and its 8 x 4 size is reported
        // as doubles.
        assertEquals(mapOf("cacheType" to "none", "source" to mapOf("url" to "${http.base}/wide.png", "width" to 8.0, "height" to 4.0, "isAnimated" to false)),
            JsHost.current.received("onLoad").single().payload)
        // The last progress event reports the whole body as loaded.
        assertEquals(mapOf("loaded" to png.size.toDouble(), "total" to png.size.toDouble()), JsHost.current.received("onProgress").last().payload)
        assertTrue(view.imageView.drawable is TransitionDrawable)
        val (w, h) = view.imageView.width.toFloat() to view.imageView.height.toFloat()
        // contain picks the smaller scale so the whole image fits. For a 200 x 200 view that is
        // min(25, 50) = 25, which gives a 200 x 100 image centred with its top at 50.
        val scale = minOf(w / 8, h / 4)
        // Rules out a 2:1 view, where contain would fill the view exactly and the centring would
        // go untested.
        assertTrue(w / h != 2f)
        assertEquals(RectF((w - 8 * scale) / 2, (h - 4 * scale) / 2, (w + 8 * scale) / 2, (h + 4 * scale) / 2), shown(view))
    }

    @Test
    fun aMissingImageSendsOnErrorWithTheLoadError() {
        image(mapOf("source" to source("/missing.png")))

        // The server has no handler for this path and answers 404, which reaches JS as the error
        // text.
        assertEquals(listOf(mapOf("error" to "HTTP 404")), JsHost.current.received("onError").map { it.payload })
        assertTrue(JsHost.current.received("onLoad").isEmpty())
    }

    @Test
    fun aLeftContentPositionPutsTheCoveringImagesLeftEdgeThere() {
        val view = image(mapOf("source" to source("/wide.png"), "contentFit" to "cover", "contentPosition" to mapOf("left" to 0.0)))

        val shown = shown(view)
        // A left position of 0 pins the image's left edge to the view's left edge.
        assertEquals(0f, shown.left)
        // cover scales the wide image until it fills the height, so its width overflows the view.
        assertEquals(view.imageView.height.toFloat(), shown.height())
        assertTrue(shown.width() > view.imageView.width)
    }

    @Test
    fun anImageRemovedFromTheRootDropsItsDrawable() {
        val view = image(mapOf("source" to source("/wide.png")))

        JsHost.current.rootView().removeView(view)

        assertNull(view.imageView.drawable)
    }

    @Test
    fun theModuleTrimsImagesOnMemoryPressureFromItsCreationUntilItIsDestroyed() {
        val module = JsHost.current.modules["ExpoImage"] as ExpoImageModule
        activity.pause()
        assertEquals(false, module.active)
        activity.resume()
        assertEquals(true, module.active)

        image(mapOf("source" to source("/wide.png")))
        // A trim while the module is active clears its memory cache, so the second image goes to
        // the server again and reports cacheType none.
        activity.get().application.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_BACKGROUND)
        image(mapOf("source" to source("/wide.png")))
        // After the host is destroyed, the trim no longer reaches the module, so the third image
        // is served from memory.
        JsHost.current.destroy()
        activity.get().application.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_BACKGROUND)
        image(mapOf("source" to source("/wide.png")))

        assertEquals(listOf("none", "none", "memory"), JsHost.current.received("onLoad").map { (it.payload as Map<*, *>)["cacheType"] })
        // Only the first two loads reach the server; the third never makes a request.
        assertEquals(2, hits)
    }
}
