/*
 * Drives an audio player through the JS host and checks the playbackStatusUpdate events it sends
 * while idle, while playing and after the audio-becoming-noisy broadcast.
 */
package app.audio.coroutines

import android.content.Intent
import android.media.AudioManager
import android.os.Looper
import com.facebook.react.bridge.WritableMap
import come.ence.world.MainActivity
import java.time.Duration
import js.JsHost
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SuspendBlockTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun aPlayingAudioPlayerSendsItsStatusEveryUpdateIntervalAndPausesWhenAudioBecomesNoisy() {
        // setup takes the activity through create, start and resume before the host is used.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val host = JsHost.current
        val player = host.call("ExpoAudio", "createAudioPlayer", null, 100).payload
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // No update arrives in the 300 ms before play, so updates are sent only while playing.
        assertTrue(host.received("playbackStatusUpdate").isEmpty())
        host.call("ExpoAudio", "play", player)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        val updates = host.received("playbackStatusUpdate").map { (it.payload as WritableMap).toHashMap() }
        // 250 ms of playing yields exactly two updates, both with playing set to true.
        assertEquals(listOf(true, true), updates.map { it["playing"] })
        assertEquals(true, updates[0]["isLoaded"])
        context.sendBroadcast(Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(false, (host.received("playbackStatusUpdate").last().payload as WritableMap).toHashMap()["playing"])
        // The broadcast adds exactly one update, with playing set to false, for three in all.
        assertEquals(3, host.received("playbackStatusUpdate").size)
    }
}
