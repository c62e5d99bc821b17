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
import session.SessionResult

/** Media3 session commands run through ListenerSet: custom command results, controller actions and a new player. */
@RunWith(RobolectricTestRunner::class)
class ListenerSetTest {
    private fun sendResultOf(future: ResultFuture): Pair<Int, Bundle?> {
        var received: Pair<Int, Bundle?>? = null
        val receiver = object : ResultReceiver(null) {
            override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                received = resultCode to resultData
            }
        }
        ListenerSet(29, future, receiver).run()
        return received!!
    }

    @Test
    fun customCommandResultReachesTheReceiverAndFailuresMapToErrorCodes() {
        val extras = Bundle().apply { putString("k", "v") }
        val done = ResultFuture().apply { complete(SessionResult(0, extras)) }
        assertEquals(0 to extras, sendResultOf(done))
        assertEquals(-1, sendResultOf(ResultFuture().apply { completeExceptionally(IllegalStateException()) }).first)
        assertEquals(1, sendResultOf(ResultFuture().apply { cancel(false) }).first)
    }

    @Test
    fun controllerActionsRunOnlyWhileTheStubIsAlive() {
        val stub = ControllerStub()
        var runs = 0
        ListenerSet(25, stub, session.Action { runs++ }).run()
        stub.released = true
        ListenerSet(25, stub, session.Action { runs++ }).run()
        assertEquals(1, runs)
    }

    @Test
    fun newPlayerIsConnectedAndItsInfoHonoursAvailableCommands() {
        val platform = MediaSession(RuntimeEnvironment.getApplication(), "test")
        val connections = ConnectionManager()
        val core = SessionCore(LegacyStub(connections, CompatHolder(CompatSession(platform))))
        val wrapper = object : CameraDevice2() {
            override fun isCommandAvailable(command: Int) = command != 22
            override fun getVolume() = 0.3f
        }
        ListenerSet(28, core, wrapper).run()
        assertSame(wrapper, core.playerWrapper)
        assertSame(wrapper, connections.player)
        assertTrue(platform.isActive)
        assertTrue(wrapper.listeners.single() is session.PlayerListener)
        assertEquals(1.0f, core.playerInfo!!.values[13])
    }
}
