/*
 * Runs the image and file-system modules against a local HTTP server and checks what their JS
 * calls resolve or reject with. The server serves a generated 8x4 PNG and records the
 * Authorization header it receives. It also serves a two-frame GIF built from bytes, and has an
 * upload endpoint that echoes the request body in a header and its size in the body. Each test
 * sets up a MainActivity, calls a module function through the current JS host, and looks up the
 * resulting shared object by the id in the payload. Paths with no handler get a 404, which the
 * load-error test relies on.
 */
package app.net

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import app.imageload.AnimatedImageDrawable
import come.ence.world.MainActivity
import expo.modules.image.Image
import js.JsHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import testutil.LocalHttpServer
import testutil.sharedObject

@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class TypedHolderTest {
    /**
     * Written by the server's handler and read by the test after the call returns.
     */
    private var authorization: String? = null

    @get:Rule
    val http = LocalHttpServer {
        createContext("/image.png") { exchange ->
            authorization = exchange.requestHeaders.getFirst("Authorization")
            // ImageIO encodes an 8x4 RGB image per request, with its pixels left at the default
            // black.
            val png = ByteArrayOutputStream().also { javax.imageio.ImageIO.write(BufferedImage(8, 4, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
            exchange.sendResponseHeaders(200, png.size.toLong())
            exchange.responseBody.use { it.write(png) }
        }
        createContext("/two-frames.gif") { exchange ->
            // 1x1, a two-colour table, then two frames of 100 ms each.
            val frame = byteArrayOf(0x21, 0xF9.toByte(), 4, 0, 10, 0, 0, 0, 0x2C, 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 0x44, 1, 0)
            val gif = "GIF89a".toByteArray() + byteArrayOf(1, 0, 1, 0, 0x80.toByte(), 0, 0, 0, 0, 0, -1, -1, -1) + frame + frame + byteArrayOf(0x3B)
            exchange.sendResponseHeaders(200, gif.size.toLong())
            exchange.responseBody.use { it.write(gif) }
        }
        createContext("/upload") { exchange ->
            val received = exchange.requestBody.readBytes()
            // For example, "hello upload" is 12 bytes, which gives "got 12 bytes".
            val reply = "got ${received.size} bytes".toByteArray()
            // Echoing the body in a header lets the test check the bytes that were sent, not just
            // how many.
            exchange.responseHeaders.add("X-Received", received.decodeToString())
            // A 201 instead of 200 shows that the status is passed through as the server returned
            // it.
            exchange.sendResponseHeaders(201, reply.size.toLong())
            exchange.responseBody.use { it.write(reply) }
        }
    }

    /**
     * A getter, so the server's base URL is read each time it is used.
     */
    private val base get() = http.base
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @Test
    fun loadAsyncSendsTheSourceHeadersAndTintsAndSizesTheImage() {
        val red = 0xFFFF0000.toInt()
        val result = JsHost.current.call(
            "ExpoImage", "loadAsync",
            mapOf("uri" to "$base/image.png", "headers" to mapOf("Authorization" to "Bearer t0k")),
            mapOf("tintColor" to red.toDouble(), "maxWidth" to 4.0),
        )
        assertEquals("Bearer t0k", authorization)
        val drawable = (sharedObject(result.payload) as Image).ref as BitmapDrawable
        assertEquals(listOf(4, 2), listOf(drawable.bitmap.width, drawable.bitmap.height))
        val drawn = Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888)
        drawable.setBounds(0, 0, 4, 2)
        // Drawing into a 4x2 bitmap and sampling one pixel shows the tint is applied: a black
        // source pixel comes out red.
        drawable.draw(Canvas(drawn))
        assertEquals(red, drawn.getPixel(1, 1))
    }

    @Test
    fun aTwoFrameGifLoadsAsAnAnimatedImageWithItsFrames() {
        val result = JsHost.current.call("ExpoImage", "loadAsync", mapOf("uri" to "$base/two-frames.gif"), null)
        val drawable = (sharedObject(result.payload) as Image).ref as AnimatedImageDrawable
        assertEquals(listOf(2, 1, 1), listOf(drawable.frameCount, drawable.intrinsicWidth, drawable.intrinsicHeight))
        // The decoded image keeps each frame's duration and the URL it was loaded from.
        assertEquals(listOf(100, 100), drawable.image.imageResult.image.frameDurations.toList())
        assertEquals("$base/two-frames.gif", drawable.image.imageResult.source)
    }

    @Test
    fun aSourceThatFailsIsRejectedWithTheLoadError() {
        val result = JsHost.current.call("ExpoImage", "loadAsync", mapOf("uri" to "$base/missing.png"), null)
        assertEquals("reject", result.name)
        // Only the start and end of the message are checked, and the message doubles as the
        // assertion's failure text.
        assertTrue(result.payload as String, (result.payload as String).startsWith("ERR_CODED: "))
        assertTrue(result.payload as String, (result.payload as String).endsWith("Failed to load the image: HTTP 404"))
    }

    @Test
    fun uploadAsyncResolvesWithTheServersStatusHeadersAndBody() {
        val file = File(activity.cacheDir, "upload.txt").apply { writeText("hello upload") }
        // The arguments are the target URL and then a file URI whose content becomes the request
        // body.
        val upload = JsHost.current.call("ExponentFileSystem", "uploadAsync", "$base/upload", Uri.fromFile(file).toString()).payload as Map<*, *>
        assertEquals(201.0, upload["status"])
        assertEquals("got 12 bytes", upload["body"])
        // Header names are matched ignoring case, so any casing of X-Received in the response
        // passes.
        assertEquals("hello upload", (upload["headers"] as Map<*, *>).entries.first { (it.key as String).equals("X-Received", true) }.value)
    }

    @Test
    fun anUploadThatCannotConnectIsRejected() {
        val file = File(activity.cacheDir, "upload.txt").apply { writeText("x") }
        // Stopping the server at once makes the connection fail, and the call rejects.
        http.server.stop(0)
        val result = JsHost.current.call("ExponentFileSystem", "uploadAsync", "$base/upload", Uri.fromFile(file).toString())
        assertEquals("reject", result.name)
    }
}
