/*
 * Checks the lock-screen media session of an audio player as a media controller sees it. The
 * player is created and made active for the lock screen through the JS host. A controller then
 * connects to the player's session, and the main looper is idled so the connection completes. The
 * test reads which custom and player commands the connection grants. It then sends the seek
 * actions and checks that the player's position moves by ten seconds, while an action that is not
 * offered is refused.
 */
package app.media2

import android.os.Bundle
import android.os.Looper
import app.dispatch3.SessionCommand
import app.dispatch3.SessionController
import come.ence.world.MainActivity
import expo.modules.audio.AudioPlayer
import js.JsHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import session.SessionResult
import testutil.sharedObject

@RunWith(RobolectricTestRunner::class)
class MediaSupportHubTest {
    /**
     * The custom actions the session must offer; the connection's custom commands must be exactly
     * this pair.
     */
    private val backward = "expo.modules.audio.action.SEEK_BACKWARD"
    private val forward = "expo.modules.audio.action.SEEK_FORWARD"

    @Test
    fun aControllerOfTheLockScreenSessionGetsTheSeekButtonsAndMovesThePlayerTenSeconds() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val host = JsHost.current
        // The payload is the shared-object id that is later used to look up the player.
        val id = host.call("ExpoAudio", "createAudioPlayer", null, 100).payload
        host.call("ExpoAudio", "setActiveForLockScreen", id, true)
        val player = sharedObject(id) as AudioPlayer

        val controller = SessionController()
        controller.impl.connect(player.mediaSession!!)
        shadowOf(Looper.getMainLooper()).idle()
        val impl = controller.impl
        assertTrue(impl.isConnected())
        assertEquals(setOf(backward, forward), impl.availableCommands.commands.map { it.customAction }.toSet())
        // Player commands are checked by number: 6 through 9 are withheld from the controller,
        // while 5, 11 and 12 are granted.
        for (command in 6..9) assertFalse(impl.availablePlayerCommands.contains(command))
        for (command in listOf(5, 11, 12)) assertTrue(impl.availablePlayerCommands.contains(command))

        fun send(action: String) = (impl.sendCustomCommand(SessionCommand(action, Bundle.EMPTY)).get() as SessionResult).resultCode
        // The hub seeks, then hands every action on to the default handler, which answers "not supported" (-6).
        assertEquals(-6, send(forward))
        assertEquals(10_000L, player.player.getCurrentPosition())
        // An action that the connection does not offer is refused by the session (-4) and never reaches the hub.
        assertEquals(-4, send("other"))
        assertEquals(10_000L, player.player.getCurrentPosition())
        // From 10,000 a backward seek lands at 0, so each seek moves the position by exactly
        // 10,000.
        send(backward)
        assertEquals(0L, player.player.getCurrentPosition())
    }
}
