/*
 * Checks two kinds of MultiEventReceiver. Kind 1 turns an HDMI audio plug broadcast into
 * Capabilities on a CapabilitiesTracker. Kind 2 forwards media button key events through a
 * SessionHost, SessionRef, SessionImpl and LegacySession chain down to a LegacyMediaSession.
 */
package app.util

import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.view.KeyEvent
import audio.Capabilities
import audio.CapabilitiesTracker
import media.LegacyMediaSession
import media.LegacySession
import media.SessionImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import session.SessionHost
import session.SessionRef

@RunWith(RobolectricTestRunner::class)
class MultiEventReceiverTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun anHdmiPlugBroadcastReachesTheCapabilitiesTracker() {
        val tracker = CapabilitiesTracker()
        // The receiver is registered with the application context, so the broadcast reaches it
        // through normal delivery rather than a direct call.
        app.registerReceiver(MultiEventReceiver(1, tracker), IntentFilter(AudioManager.ACTION_HDMI_AUDIO_PLUG))
        app.sendBroadcast(Intent(AudioManager.ACTION_HDMI_AUDIO_PLUG).putExtra(AudioManager.EXTRA_AUDIO_PLUG_STATE, 1).putExtra(AudioManager.EXTRA_MAX_CHANNEL_COUNT, 8))
        // Broadcast delivery is posted to the main looper. Idling the looper runs onReceive before
        // the check.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Plug state 1 with 8 channels becomes Capabilities(true, 8).
        assertEquals(Capabilities(true, 8), tracker.current)
    }

    @Test
    fun onlyMediaButtonBroadcastsWithAKeyEventReachTheSession() {
        val legacy = LegacyMediaSession()
        val receiver = MultiEventReceiver(2, SessionHost(SessionRef(SessionImpl(LegacySession(legacy)))))
        val play = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY)
        receiver.onReceive(app, Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, play))
        // Only the first intent reaches the session. This one has no key event extra, and the next
        // has the wrong action.
        receiver.onReceive(app, Intent(Intent.ACTION_MEDIA_BUTTON))
        receiver.onReceive(app, Intent("other").putExtra(Intent.EXTRA_KEY_EVENT, play))
        assertEquals(listOf(play), legacy.buttonEvents)
    }
}
