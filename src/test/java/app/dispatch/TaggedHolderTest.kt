/*
 * Exercises the ExponentFileSystem downloadAsync call against a local HTTP server, inside a
 * MainActivity built by Robolectric. The server handler stores the X-Token request header in token
 * and answers with a fixed body and an X-Kind header. The tests then read the written file and the
 * resolved Bundle. Each test builds the activity in start before it calls through JsHost.current.
 */
package app.dispatch

import android.net.Uri
import android.os.Bundle
import come.ence.world.MainActivity
import js.JsHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File
import testutil.LocalHttpServer

@RunWith(RobolectricTestRunner::class)
class TaggedHolderTest {
    private var token: String? = null

    @get:Rule
    val http = LocalHttpServer {
        createContext("/file.txt") { exchange ->
            token = exchange.requestHeaders.getFirst("X-Token")
            val body = "downloaded!".toByteArray()
            exchange.responseHeaders.add("X-Kind", "text")
            // The declared length comes from the byte array, 11 bytes for "downloaded!", so the
            // response ends exactly after the body.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
    }

    private val base get() = http.base
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @Test
    fun downloadAsyncSendsTheHeadersWritesTheFileAndResolvesWithStatusHeadersAndMd5() {
        // The file is filled with longer text first, so reading back exactly "downloaded!" shows
        // the download replaced the file. A download that appended or only partly overwrote would
        // leave different text.
        val target = File(activity.cacheDir, "out.txt").apply { writeText("old content that is replaced") }
        val result = JsHost.current.call(
            "ExponentFileSystem", "downloadAsync", "$base/file.txt", Uri.fromFile(target).toString(), mapOf("md5" to true, "headers" to mapOf("X-Token" to "abc")),
        )
        assertEquals("abc", token)
        val bundle = result.payload as Bundle
        assertEquals("downloaded!", target.readText())
        assertEquals(Uri.fromFile(target).toString(), bundle.getString("uri"))
        assertEquals(200, bundle.getInt("status"))
        val headers = bundle.getBundle("headers")!!
        // The header name is matched case-insensitively, since this test does not fix the casing
        // of the keys in the returned Bundle.
        assertEquals("text", headers.keySet().first { it.equals("X-Kind", true) }.let { headers.getString(it) })
        // The expected md5 is the lowercase hex of the body's MD5 digest, two digits per byte, so
        // a byte 0x0a becomes "0a".
        assertEquals(
            java.security.MessageDigest.getInstance("MD5").digest("downloaded!".toByteArray()).joinToString("") { "%02x".format(it) },
            bundle.getString("md5"),
        )
    }

    @Test
    fun withoutMd5OptionTheResultHasNoMd5() {
        val target = File(activity.cacheDir, "plain.txt")
        val bundle = JsHost.current.call("ExponentFileSystem", "downloadAsync", "$base/file.txt", Uri.fromFile(target).toString(), mapOf<String, Any?>()).payload as Bundle
        // With an empty options map the md5 key must be absent altogether, not merely null.
        assertFalse(bundle.containsKey("md5"))
    }

    @Test
    fun aDownloadThatCannotConnectIsRejectedWithTheModuleTag() {
        // Stopping the server with no delay makes the connection fail. The call then settles
        // through reject with a string message.
        http.server.stop(0)
        val target = File(activity.cacheDir, "never.txt")
        val result = JsHost.current.call("ExponentFileSystem", "downloadAsync", "$base/file.txt", Uri.fromFile(target).toString(), mapOf<String, Any?>())
        assertEquals("reject", result.name)
        assertTrue(result.payload as String, (result.payload as String).startsWith("FileSystemModule: "))
    }
}
