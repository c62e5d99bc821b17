package app.media2

import android.os.Bundle
import app.dispatch3.CustomAction
import app.dispatch3.MediaSession
import app.dispatch3.SessionController
import app.dispatch3.SessionPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MediaSupportHubTest {
    private val backward = "expo.modules.audio.action.SEEK_BACKWARD"
    private val forward = "expo.modules.audio.action.SEEK_FORWARD"

    @Test
    fun sessionOffersTheSeekButtonsAndDropsCommandsSixToNine() {
        val state = MediaSupportHub().buildSessionState(MediaSession(SessionPlayer()), SessionController())

        assertTrue(state.isAccepted)
        assertEquals(setOf(backward, forward), state.availableSessionCommands.commands.map { it.action }.toSet())
        for (command in 6..9) assertFalse(state.availablePlayerCommands.contains(command))
        for (command in listOf(5, 11, 12)) assertTrue(state.availablePlayerCommands.contains(command))
    }

    @Test
    fun seekButtonsMoveTenSecondsAndOtherActionsAreNotSupported() {
        val player = SessionPlayer().apply { seekTo(30_000) }
        val session = MediaSession(player)
        val hub = MediaSupportHub()

        hub.handleCustomAction(session, SessionController(), CustomAction(forward, Bundle.EMPTY), Bundle.EMPTY)
        assertEquals(40_000L, player.getCurrentPosition())
        hub.handleCustomAction(session, SessionController(), CustomAction(backward, Bundle.EMPTY), Bundle.EMPTY)
        hub.handleCustomAction(session, SessionController(), CustomAction(backward, Bundle.EMPTY), Bundle.EMPTY)
        assertEquals(20_000L, player.getCurrentPosition())

        val result = hub.handleCustomAction(session, SessionController(), CustomAction("other", Bundle.EMPTY), Bundle.EMPTY)
        assertEquals(-6, result.resultCode)
        assertEquals(20_000L, player.getCurrentPosition())
    }
}
