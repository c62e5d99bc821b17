/*
 * Drives expo-video's player through the JS host. Before each test a MainActivity starts,
 * createPlayer returns a shared object id, and sharedObject resolves that id to the VideoPlayer.
 * Tests then call module functions with the id and read back the player's state, send audio focus
 * changes by hand, or load sources from a local server. That server serves a WebVTT file and a
 * short transport stream and records each request's Authorization header.
 */
package video.player

import android.media.AudioManager
import android.os.Looper
import come.ence.world.MainActivity
import expo.modules.video.player.VideoPlayer
import com.facebook.react.bridge.WritableMap
import fullscreen.PlayerTracksListener
import js.JsHost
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
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import testutil.LocalHttpServer
import testutil.sharedObject
import webvtt.Cue

/** expo-video's player commands, called as JS calls the video module registered at the start. */
@RunWith(RobolectricTestRunner::class)
class PlayerCommandContinuationTest {
    private lateinit var host: JsHost
    /**
     * Filled by the /track.vtt handler with one entry per request. An entry is null when the
     * request sent no Authorization header.
     */
    private val authorizations = ArrayList<String?>()

    @get:Rule
    val server = LocalHttpServer {
        createContext("/track.vtt") { exchange ->
            authorizations.add(exchange.requestHeaders.getFirst("Authorization"))
            // Two cues, Hello from 1 to 2 s and Bye from 3 to 4 s. The last cue's end matches the
            // 4000 ms duration asserted below.
            val body = "WEBVTT\n\n00:01.000 --> 00:02.000\nHello\n\n00:03.000 --> 00:04.000\nBye\n".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        createContext("/stream.ts") { exchange ->
            // A program association table, then two packets whose clock references are 2 s apart (90 kHz).
            val body = tsPacket(0, byteArrayOf(0x10, 0x00, 0x00, 0xB0.toByte(), 0x0D, 0x00, 0x01, 0xC1.toByte(), 0x00, 0x00,
                0x00, 0x01, 0xE1.toByte(), 0x00, 0, 0, 0, 0)) + pcrPacket(0) + pcrPacket(180_000)
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
    }

    /**
     * Builds one 188-byte packet: a fixed first byte, the pid's high bits ORed into the second
     * byte, its low byte in the third, then afterPid. copyOf pads with zeros, which fill then
     * overwrites with 0xFF from the end of the content onward.
     */
    private fun tsPacket(pid: Int, afterPid: ByteArray) =
        (byteArrayOf(0x47, (0x40 or (pid shr 8)).toByte(), pid.toByte()) + afterPid).copyOf(188).also { it.fill(0xFF.toByte(), 3 + afterPid.size) }

    /**
     * Spreads a 33-bit clock value over four bytes by shifting it right by 25, 17, 9 and 1, and
     * moves its lowest bit to the top of the fifth. The gap of 180_000 between the two packets is
     * the 2000 ms duration asserted for the stream.
     */
    private fun pcrPacket(pcr: Long) = tsPacket(0x100, byteArrayOf(0x20, 183.toByte(), 0x10, (pcr shr 25).toByte(), (pcr shr 17).toByte(),
        (pcr shr 9).toByte(), (pcr shr 1).toByte(), ((pcr and 1) shl 7).toByte(), 0))
    private lateinit var player: VideoPlayer
    private var id = 0

    @Before
    fun start() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        host = JsHost.current
        // A null source still yields a player and an id, which every test then uses.
        id = host.call("ExpoVideo", "createPlayer", null).payload as Int
        player = sharedObject(id) as VideoPlayer
    }

    @Test
    fun playPauseReplayAndCurrentTime() {
        assertEquals(3, player.p0.playbackState)
        host.call("ExpoVideo", "play", id)
        assertTrue(player.p0.playWhenReady)
        // Only one player exists, so an id 5 past it names no object and the call is rejected.
        val unknown = host.call("ExpoVideo", "play", id + 5)
        assertEquals("ERR_INVALID_SHARED_OBJECT_ID", (unknown.payload as String).substringBefore(":"))
        host.call("ExpoVideo", "pause", id)
        assertFalse(player.p0.playWhenReady)
        // 2500 ms reads back through the module as 2.5 seconds, as a Float.
        player.p0.positionMs = 2500
        assertEquals(2.5f, host.call("ExpoVideo", "getCurrentTime", id).payload)
        host.call("ExpoVideo", "replay", id)
        assertEquals(0L, player.p0.positionMs)
        assertTrue(player.p0.playWhenReady)
    }

    @Test
    fun playRequestsAudioFocusWhoseChangesDuckRestoreAndPause() {
        host.call("ExpoVideo", "play", id)
        // Takes the listener from the last audio focus request, the one play made, so focus
        // changes can be sent to it directly.
        val focus = shadowOf(host.context.getSystemService(AudioManager::class.java)).lastAudioFocusRequest.listener
        player.x0 = 0.8f
        player.p0.volume = 0.8f
        // Ducking halves the volume from 0.8 to 0.4, and regaining focus restores 0.8.
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK)
        assertEquals(0.4f, player.p0.volume)
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN)
        assertEquals(0.8f, player.p0.volume)
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT)
        assertFalse(player.p0.playWhenReady)
    }

    @Test
    fun aServedWebvttTrackGivesItsCuesAndDuration() {
        // The headers map goes out with the fetch, as the recorded authorizations show.
        val source = mapOf("uri" to "${server.base}/track.vtt", "headers" to mapOf("Authorization" to "Bearer 1"))
        val withTrack = sharedObject(host.call("ExpoVideo", "createPlayer", source).payload) as VideoPlayer
        // At 1.5 s only Hello's cue is active, at 2.5 s none is, and at 3.0 s Bye begins. So a cue
        // counts from its start time.
        withTrack.p0.positionMs = 1500
        assertEquals(listOf("Hello"), withTrack.p0.getCurrentCues().map { (it as Cue).text })
        withTrack.p0.positionMs = 2500
        assertEquals(emptyList<Any?>(), withTrack.p0.getCurrentCues())
        withTrack.p0.positionMs = 3000
        assertEquals(listOf("Bye"), withTrack.p0.getCurrentCues().map { (it as Cue).text })
        assertEquals(4000L, withTrack.p0.getDuration())
        assertEquals(listOf("Bearer 1"), authorizations)
        assertNull(withTrack.C())
    }

    @Test
    fun aServedTsStreamIsReadThroughItsProgramTableWithTheDurationBetweenItsClockReferences() {
        val stream = sharedObject(host.call("ExpoVideo", "createPlayer", mapOf("uri" to "${server.base}/stream.ts")).payload) as VideoPlayer
        assertEquals(2000L, stream.p0.getDuration())
        assertEquals(3, stream.p0.playbackState)
        // No context matches /missing.ts, so the JDK server answers 404, and the player reports
        // that as its error.
        val missing = sharedObject(host.call("ExpoVideo", "createPlayer", mapOf("uri" to "${server.base}/missing.ts")).payload) as VideoPlayer
        assertEquals(1, missing.p0.playbackState)
        assertEquals("Response code: 404", missing.p0.playerError!!.message)
    }

    @Test
    fun turningOffPreservesPitchMakesPitchFollowSpeed() {
        // A value of (2, 1) is stored first. With preservesPitch off, the second value follows the
        // first, becoming 2.
        player.H0.setValue(VideoPlayer.S0[5], PlayerTracksListener(2f, 1f))
        host.call("ExpoVideo", "setPreservesPitch", id, false)
        assertEquals(PlayerTracksListener(2f, 2f), player.p0.playbackParameters)
    }

    @Test
    fun timeUpdatesReachJsThroughTheEventEmitterAtTheInterval() {
        player.p0.positionMs = 1500
        // An interval of 0.5 s over 1000 ms of looper time gives two updates, both at the
        // unchanged 1.5 s position.
        host.call("ExpoVideo", "setTimeUpdateEventInterval", id, 0.5)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        val updates = host.received("timeUpdate").map { (it.payload as WritableMap).toHashMap() }
        assertEquals(listOf(mapOf("currentTime" to 1.5, "bufferedPosition" to 0.0), mapOf("currentTime" to 1.5, "bufferedPosition" to 0.0)), updates)
    }

    @Test
    fun releaseDetachesListenersAndStopsThePlayer() {
        host.call("ExpoVideo", "play", id)
        host.call("ExpoVideo", "release", id)
        assertTrue(player.p0.released)
        assertFalse(player.p0.playWhenReady)
        assertNull(player.q0.callback)
        assertTrue(player.p0.listeners.isEmpty())
        assertTrue(player.p0.analytics.listeners.isEmpty())
        assertFalse(player.listeners.contains(player.q0))
    }
}
