/*
 * Runs ListenerSet tasks directly on the test thread under Robolectric. It checks what reaches a
 * result receiver, a controller's queue and a session after a player swap.
 */
package R

import android.media.session.MediaSession
import android.os.Bundle
import android.os.ResultReceiver
import concurrent.ResultFuture
import legacy.CompatSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import session.CameraDevice2
import session.CompatHolder
import session.ConnectionManager
import session.ControllerStub
import session.LegacyStub
import session.SessionCore

/** Media3 session commands run through ListenerSet: failed custom command results, a released controller and a new player. */
@RunWith(RobolectricTestRunner::class)
class ListenerSetTest {
    private fun sendResultOf(future: ResultFuture): Int {
        var received: Int? = null
        // A ResultReceiver without a handler calls onReceiveResult directly on the sending thread,
        // so the code is recorded before run returns.
        val receiver = object : ResultReceiver(null) {
            override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                received = resultCode
            }
        }
        ListenerSet(29, future, receiver).run()
        // The !! fails the test if run sent no result at all.
        return received!!
    }

    @Test
    fun aFailedCustomCommandReachesTheReceiverAsAnErrorCode() {
        // Exceptional completion arrives as -1 and cancellation as 1, so the two failures can be
        // told apart.
        assertEquals(-1, sendResultOf(ResultFuture().apply { completeExceptionally(IllegalStateException()) }))
        assertEquals(1, sendResultOf(ResultFuture().apply { cancel(false) }))
    }

    @Test
    fun aReleasedControllerDropsItsQueuedActions() {
        var runs = 0
        // The action would count its runs; staying at 0 shows that nothing queued is executed once
        // released is true.
        ListenerSet(25, ControllerStub().apply { released = true }, session.Action { runs++ }).run()
        assertEquals(0, runs)
    }

    @Test
    fun newPlayerIsConnectedAndItsInfoHonoursAvailableCommands() {
        val platform = MediaSession(RuntimeEnvironment.getApplication(), "test")
        val connections = ConnectionManager()
        val core = SessionCore(LegacyStub(connections, CompatHolder(CompatSession(platform))))
        val wrapper = object : CameraDevice2() {
            // Only command 22 is reported as unavailable, and the volume is 0.3.
            override fun isCommandAvailable(command: Int) = command != 22
            override fun getVolume() = 0.3f
        }
        ListenerSet(28, core, wrapper).run()
        assertSame(wrapper, core.playerWrapper)
        assertSame(wrapper, connections.player)
        assertTrue(platform.isActive)
        assertTrue(wrapper.listeners.single() is session.PlayerListener)
        // Index 13 holds 1.0 rather than the wrapper's 0.3, which is what the test expects while
        // that command is withheld.
        assertEquals(1.0f, core.playerInfo!!.values[13])
    }
}
