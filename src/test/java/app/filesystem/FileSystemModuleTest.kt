/*
 * Drives the ExponentFileSystem module through JsHost calls inside a Robolectric MainActivity. It
 * covers utf8 and base64 reads and writes, delete, move, copy, info, plain and resumable
 * downloads, and directory watches. A local HTTP server serves /note.txt, recording its X-Token
 * header, and /big.bin, a patterned 64 KiB file. For /big.bin it either sends half and stalls
 * until the download is paused, or answers a Range request with the rest. Every path sits under
 * the activity's cache directory and is passed as a file URI built by uri. Asynchronous results
 * are polled with waitUntil or read from the events JsHost.current has received.
 */
package app.filesystem

import android.net.Uri
import android.os.Bundle
import android.util.Base64
import come.ence.world.MainActivity
import js.JsHost
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testutil.LocalHttpServer
import java.io.File
import java.security.MessageDigest
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** expo-file-system's legacy and newer functions from the start, through their options and result records' descriptors. */
@RunWith(RobolectricTestRunner::class)
class FileSystemModuleTest {
    /**
     * Byte i is i mod 251, so bytes cycle through 0 to 250; byte 32768, for example, is 138.
     */
    private val content = ByteArray(64 * 1024) { (it % 251).toByte() }
    /**
     * Holds the Range header of each /big.bin request in arrival order, with null where the header
     * is absent.
     */
    private val ranges = mutableListOf<String?>()
    /**
     * This latch is released when the test pauses the download, which lets the stalled first
     * response finish.
     */
    private val paused = CountDownLatch(1)
    private var token: String? = null

    @get:Rule
    val http = LocalHttpServer {
        createContext("/big.bin") { exchange ->
            val range = exchange.requestHeaders.getFirst("Range")
            ranges.add(range)
            // With no Range header, the full length of 65536 is declared but only 32768 bytes are
            // sent, so the client is left in the middle of its read.
            if (range == null) {
                // Half the file, then the connection stalls until the download is paused.
                exchange.sendResponseHeaders(200, content.size.toLong())
                exchange.responseBody.write(content, 0, content.size / 2)
                exchange.responseBody.flush()
                // The wait is bounded, so a test that never pauses cannot hold the handler thread
                // for more than 10 s.
                paused.await(10, TimeUnit.SECONDS)
                exchange.close()
            } else {
                // Parses only the "bytes=N-" form: "bytes=32768-" gives 32768, and any other form
                // makes toInt throw.
                val from = range.removePrefix("bytes=").removeSuffix("-").toInt()
                // For a resume at 32768 this gives bytes 32768-65535/65536, followed by a 206
                // status and a body of the remaining 32768 bytes.
                exchange.responseHeaders.add("Content-Range", "bytes $from-${content.size - 1}/${content.size}")
                exchange.sendResponseHeaders(206, (content.size - from).toLong())
                exchange.responseBody.use { it.write(content, from, content.size - from) }
            }
        }
        createContext("/note.txt") { exchange ->
            token = exchange.requestHeaders.getFirst("X-Token")
            exchange.sendResponseHeaders(200, 4)
            exchange.responseBody.use { it.write("note".toByteArray()) }
        }
    }

    private lateinit var activity: MainActivity

    @Before
    fun start() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun uri(name: String) = Uri.fromFile(File(activity.cacheDir, name)).toString()

    private fun call(function: String, vararg args: Any?) = JsHost.current.call("ExponentFileSystem", function, *args)

    /**
     * Polls every 5 ms for up to 10 s, then checks the condition once more so a timeout fails the
     * test instead of passing silently.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) Thread.sleep(5)
        assertTrue(condition())
    }

    /**
     * Takes a snapshot of the received events with toTypedArray, then keeps only the onWatchEvent
     * payloads as maps.
     */
    private val watchEvents get() = JsHost.current.received.toTypedArray().filter { it.name == "onWatchEvent" }.map { it.payload as Map<*, *> }

    @Test
    fun aFileWrittenAsUtf8AndAppendedToReadsBackWhole() {
        call("writeAsStringAsync", uri("notes.txt"), "Hello, ", mapOf("encoding" to "utf8"))
        // The second write gives only append, and the read must return both pieces joined in
        // order.
        call("writeAsStringAsync", uri("notes.txt"), "world", mapOf("append" to true))
        assertEquals("Hello, world", call("readAsStringAsync", uri("notes.txt"), emptyMap<String, Any?>()).payload)
    }

    @Test
    fun base64RoundTripsBytesAndReadsTheAskedRange() {
        // These are raw bytes, including -1, -128 and 127, that come back unchanged only if base64
        // is honoured on both the write and the read.
        val bytes = byteArrayOf(0, -1, 7, 42, -128, 127)
        call("writeAsStringAsync", uri("data.bin"), Base64.encodeToString(bytes, Base64.NO_WRAP), mapOf("encoding" to "base64"))
        assertArrayEquals(bytes, File(activity.cacheDir, "data.bin").readBytes())
        val whole = call("readAsStringAsync", uri("data.bin"), mapOf("encoding" to "base64")).payload as String
        assertArrayEquals(bytes, Base64.decode(whole, Base64.DEFAULT))
        // Position 2 and length 3 select the bytes at indexes 2, 3 and 4, which are 7, 42 and
        // -128.
        val part = call("readAsStringAsync", uri("data.bin"), mapOf("encoding" to "base64", "position" to 2, "length" to 3)).payload as String
        assertArrayEquals(byteArrayOf(7, 42, -128), Base64.decode(part, Base64.DEFAULT))
    }

    @Test
    fun deletingAMissingFileRejectsUnlessIdempotent() {
        File(activity.cacheDir, "gone.txt").writeText("x")
        assertEquals("resolve", call("deleteAsync", uri("gone.txt"), emptyMap<String, Any?>()).name)
        assertFalse(File(activity.cacheDir, "gone.txt").exists())
        // The file is already gone, so without the idempotent option the delete rejects with a
        // message prefixed by FileSystemModule. With that option the same call resolves.
        val rejected = call("deleteAsync", uri("gone.txt"), emptyMap<String, Any?>())
        assertEquals("reject", rejected.name)
        assertTrue(rejected.payload as String, (rejected.payload as String).startsWith("FileSystemModule: "))
        assertEquals("resolve", call("deleteAsync", uri("gone.txt"), mapOf("idempotent" to true)).name)
    }

    @Test
    fun moveAndCopyLeaveTheFilesWhereAsked() {
        File(activity.cacheDir, "a.txt").writeText("moved")
        // Move and copy each take a single map with from and to URIs, not positional arguments.
        call("moveAsync", mapOf("from" to uri("a.txt"), "to" to uri("b.txt")))
        assertFalse(File(activity.cacheDir, "a.txt").exists())
        call("copyAsync", mapOf("from" to uri("b.txt"), "to" to uri("c.txt")))
        assertEquals("moved", File(activity.cacheDir, "b.txt").readText())
        assertEquals("moved", File(activity.cacheDir, "c.txt").readText())
    }

    @Test
    fun aResumableDownloadPausedHalfwayResumesWithARangeAndEndsWithTheWholeFile() {
        val target = File(activity.cacheDir, "big.bin")
        val url = "${http.base}/big.bin"
        // The start call settles with a null payload. Progress and the final Bundle show up later
        // among the received events.
        assertNull(call("downloadResumableStartAsync", url, uri("big.bin"), "task-1", mapOf("md5" to true), null))
        // Waits until 32768 bytes are on disk, which is all the server sends before it stalls.
        waitUntil { target.length() == content.size / 2L }
        // The pause comes before the latch is released, so the stalled connection ends only after
        // the pause has returned.
        val pause = call("downloadResumablePauseAsync", "task-1").payload as Bundle
        paused.countDown()
        // resumeData is the number of bytes written so far, as a string; here it is "32768".
        assertEquals("${content.size / 2}", pause.getString("resumeData"))

        // The same task id and the saved resumeData make the second request carry a Range header,
        // which the handler answers with 206.
        call("downloadResumableStartAsync", url, uri("big.bin"), "task-1", mapOf("md5" to true), pause.getString("resumeData"))
        // The end of the download is detected by a received Bundle with status 206, the answer to
        // the resumed request.
        waitUntil { JsHost.current.received.toTypedArray().any { (it.payload as? Bundle)?.getInt("status") == 206 } }
        assertEquals(listOf(null, "bytes=${content.size / 2}-"), ranges)
        assertArrayEquals(content, target.readBytes())
        val done = JsHost.current.received.toTypedArray().mapNotNull { it.payload as? Bundle }.last()
        // The md5 in the last received Bundle must cover all 65536 bytes, not only the resumed
        // half.
        assertEquals(MessageDigest.getInstance("MD5").digest(content).joinToString("") { "%02x".format(it) }, done.getString("md5"))
    }

    @Test
    fun fileInfoGivesSizeAndMd5OfAFileAndNoneForAMissingOne() {
        File(activity.cacheDir, "known.txt").writeText("known")
        // The true argument goes with the md5 this test expects to find in the result map.
        val info = call("info", uri("known.txt"), true).payload as Map<*, *>
        assertEquals(true, info["exists"])
        // The size comes back as a Double: 5.0 for the five bytes of "known".
        assertEquals(5.0, info["size"])
        assertEquals(MessageDigest.getInstance("MD5").digest("known".toByteArray()).joinToString("") { "%02x".format(it) }, info["md5"])
        assertEquals(false, (call("info", uri("missing.txt"), true).payload as Map<*, *>)["exists"])
    }

    @Test
    fun aDownloadSendsTheOptionsHeadersAndWritesTheFile() {
        val result = call("downloadFileAsync", "${http.base}/note.txt", uri("note.txt"), mapOf("headers" to mapOf("X-Token" to "abc")))
        // downloadFileAsync resolves with the target URI string itself rather than a Bundle.
        assertEquals(uri("note.txt"), result.payload)
        assertEquals("abc", token)
        assertEquals("note", File(activity.cacheDir, "note.txt").readText())
    }

    @Test
    fun aWatchReportsACreatedAndADeletedFileOfTheAskedKinds() {
        val dir = File(activity.cacheDir, "watched").apply { mkdirs() }
        // Only created and deleted events are asked for, so the content write made right after
        // creation must not appear in the list.
        call("watch", Uri.fromFile(dir).toString(), mapOf("debounce" to 20, "events" to listOf("created", "deleted")))
        val file = File(dir, "new.txt")
        file.writeText("changed after creation")
        waitUntil { watchEvents.isNotEmpty() }
        file.delete()
        waitUntil { watchEvents.size == 2 }
        // The extra wait gives any late event time to arrive, so the exact-list check also shows
        // that nothing else was reported.
        Thread.sleep(100)
        assertEquals(listOf("created" to file.path, "deleted" to file.path), watchEvents.map { it["type"] to it["path"] })
    }

    @Test
    fun aWatchSendsOnlyAPathsLastChangeWithinTheDebounceTime() {
        val dir = File(activity.cacheDir, "debounced").apply { mkdirs() }
        // No events filter is passed here, so every kind of event may be reported.
        call("watch", Uri.fromFile(dir).toString(), mapOf("debounce" to 300))
        File(dir, "new.txt").writeText("created, then modified")
        Thread.sleep(50)
        File(dir, "new.txt").appendText(" again")
        waitUntil { watchEvents.isNotEmpty() }
        // This wait is longer than the 300 ms debounce, so any further event for the path would
        // arrive before the check.
        Thread.sleep(400)
        // The create and the append fall within 300 ms of each other, so only the last change,
        // modified, is sent, even though the file was new.
        assertEquals(listOf("modified"), watchEvents.map { it["type"] })
    }
}
