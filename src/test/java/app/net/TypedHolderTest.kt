package app.net

import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import come.ence.world.MainActivity
import expo.modules.filesystem.UploadTaskResult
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
import java.io.File
import testutil.LocalHttpServer
import testutil.pngBytes

@RunWith(RobolectricTestRunner::class)
class TypedHolderTest {
    @get:Rule
    val http = LocalHttpServer {
        createContext("/image.png") { exchange ->
            val png = pngBytes(3, 2)
            exchange.sendResponseHeaders(200, png.size.toLong())
            exchange.responseBody.use { it.write(png) }
        }
        createContext("/upload") { exchange ->
            val received = exchange.requestBody.readBytes()
            val reply = "got ${received.size} bytes".toByteArray()
            exchange.responseHeaders.add("X-Received", received.decodeToString())
            exchange.sendResponseHeaders(201, reply.size.toLong())
            exchange.responseBody.use { it.write(reply) }
        }
    }

    private val base get() = http.base
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @Test
    fun loadAsyncDecodesTheImageAtTheSourceUri() {
        val file = File(activity.cacheDir, "tiny.png").apply { writeBytes(pngBytes(5, 4)) }
        val fromFile = JsHost.current.call("ExpoImage", "loadAsync", mapOf("uri" to Uri.fromFile(file).toString()))
        val fromServer = JsHost.current.call("ExpoImage", "loadAsync", mapOf("uri" to "$base/image.png"))
        val fileBitmap = ((fromFile.payload as Image).ref as BitmapDrawable).bitmap
        val serverBitmap = ((fromServer.payload as Image).ref as BitmapDrawable).bitmap
        assertEquals(listOf(5, 4), listOf(fileBitmap.width, fileBitmap.height))
        assertEquals(listOf(3, 2), listOf(serverBitmap.width, serverBitmap.height))
    }

    @Test
    fun aSourceThatFailsIsRejectedWithTheLoadError() {
        val result = JsHost.current.call("ExpoImage", "loadAsync", mapOf("uri" to "$base/missing.png"))
        assertEquals("reject", result.name)
        assertTrue(result.payload as String, (result.payload as String).startsWith("ERR_CODED: Failed to load the image: HTTP 404"))
    }

    @Test
    fun uploadAsyncResolvesWithTheServersStatusHeadersAndBody() {
        val file = File(activity.cacheDir, "upload.txt").apply { writeText("hello upload") }
        val result = JsHost.current.call("ExponentFileSystem", "uploadAsync", "$base/upload", Uri.fromFile(file).toString())
        val upload = result.payload as UploadTaskResult
        assertEquals(201, upload.status)
        assertEquals("got 12 bytes", upload.body)
        assertEquals("hello upload", upload.headers.entries.first { it.key.equals("X-Received", true) }.value)
    }

    @Test
    fun anUploadThatCannotConnectIsRejected() {
        val file = File(activity.cacheDir, "upload.txt").apply { writeText("x") }
        http.server.stop(0)
        val result = JsHost.current.call("ExponentFileSystem", "uploadAsync", "$base/upload", Uri.fromFile(file).toString())
        assertEquals("reject", result.name)
    }
}
