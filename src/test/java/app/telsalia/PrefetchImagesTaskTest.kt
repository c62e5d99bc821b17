/*
 * Calls the ImageLoader native module the way JS does: getSize on one URI, prefetchImage on
 * another, and then queryCache on both plus two others. It checks the last three resolve payloads.
 * A local HTTP server rule serves the images, and native graphics mode lets the bytes be decoded.
 */
package app.telsalia

import com.facebook.react.bridge.JavaOnlyMap
import come.ence.world.MainActivity
import js.JsHost
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import testutil.LocalHttpServer
import testutil.pngBytes

/** React Native's Image.getSize, prefetch and queryCache, called as JS calls the ImageLoader module registered at the start. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class PrefetchImagesTaskTest {
    /**
     * Only /a.png and /b.png are served, each as a 3 by 2 PNG with status 200, so /c.png has no
     * handler.
     */
    @get:Rule
    val http = LocalHttpServer {
        for (name in listOf("/a.png", "/b.png")) createContext(name) { exchange ->
            val png = pngBytes(3, 2)
            exchange.sendResponseHeaders(200, png.size.toLong())
            exchange.responseBody.use { it.write(png) }
        }
    }

    @Test
    fun aDecodedUriIsReportedFromMemoryAPrefetchedOneFromDiskAndOthersAreLeftOut() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val host = JsHost.current
        // The first URL is decoded through getSize and the second only prefetched.
        val (decoded, prefetched) = listOf("${http.base}/a.png", "${http.base}/b.png")
        host.callNative("ImageLoader", "getSize", decoded)
        host.callNative("ImageLoader", "prefetchImage", prefetched, 1.0)
        // The query includes an empty string and a URL never fetched, and neither may appear in
        // the result.
        host.callNative("ImageLoader", "queryCache", listOf(decoded, "", prefetched, "${http.base}/c.png"))
        // The last three resolves arrive in call order: the size, the prefetch result, then the
        // cache map.
        val (size, prefetch, cache) = host.received("resolve").takeLast(3).map { it.payload }
        assertEquals(mapOf("width" to 3, "height" to 2), (size as JavaOnlyMap).toHashMap())
        assertEquals(true, prefetch)
        // A decoded image is reported from memory and a prefetched one from disk.
        assertEquals(mapOf(decoded to "memory", prefetched to "disk"), (cache as JavaOnlyMap).toHashMap())
    }
}
