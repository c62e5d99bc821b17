package video.player

import android.media.AudioManager
import android.os.Looper
import come.ence.world.MainActivity
import expo.modules.video.VideoModule
import expo.modules.video.player.VideoPlayer
import com.facebook.react.bridge.WritableMap
import fullscreen.PlayerTracksListener
import js.JsHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import testutil.sharedObject

/** expo-video's player commands, called as JS calls the video module registered at the start. */
@RunWith(RobolectricTestRunner::class)
class PlayerCommandContinuationTest {
    private lateinit var host: JsHost
    private lateinit var player: VideoPlayer
    private var id = 0

    @Before
    fun start() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        host = JsHost.current
        id = host.call("ExpoVideo", "createPlayer").payload as Int
        player = sharedObject(id) as VideoPlayer
    }

    @Test
    fun playPauseReplayAndCurrentTime() {
        assertEquals(3, player.p0.playbackState)
        host.call("ExpoVideo", "play", id)
        assertTrue(player.p0.playWhenReady)
        val unknown = host.call("ExpoVideo", "play", id + 5)
        assertEquals("ERR_INVALID_SHARED_OBJECT_ID", (unknown.payload as String).substringBefore(":"))
        host.call("ExpoVideo", "pause", id)
        assertFalse(player.p0.playWhenReady)
        player.p0.positionMs = 2500
        assertEquals(2.5f, host.call("ExpoVideo", "getCurrentTime", id).payload)
        host.call("ExpoVideo", "replay", id)
        assertEquals(0L, player.p0.positionMs)
        assertTrue(player.p0.playWhenReady)
    }

    @Test
    fun audioFocusDucksToHalfAndRestoresTheUserVolume() {
        val module = host.modules["ExpoVideo"] as VideoModule
        player.x0 = 0.8f
        player.p0.volume = 0.8f
        module.audioFocusListener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK)
        assertEquals(0.4f, player.p0.volume)
        module.audioFocusListener.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN)
        assertEquals(0.8f, player.p0.volume)
    }

    @Test
    fun turningOffPreservesPitchMakesPitchFollowSpeed() {
        player.H0.setValue(VideoPlayer.S0[5], PlayerTracksListener(2f, 1f))
        host.call("ExpoVideo", "setPreservesPitch", id, false)
        assertEquals(PlayerTracksListener(2f, 2f), player.p0.playbackParameters)
    }

    @Test
    fun timeUpdatesReachJsThroughTheEventEmitterAtTheInterval() {
        player.p0.positionMs = 1500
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
