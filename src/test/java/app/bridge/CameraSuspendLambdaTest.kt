package app.bridge

import java.util.concurrent.CancellationException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CameraSuspendLambdaTest {
    private class Graph(private val fail: Boolean) : CameraGraphSession, CameraGraphSession.GraphContext, CameraGraphSession.Graph {
        val calls = ArrayList<String>()
        override val graphContext get() = this
        override fun graph() = this
        override suspend fun acquireSession(): CameraGraphSession.Session {
            if (fail) throw CancellationException("closed")
            return object : CameraGraphSession.Session {
                override fun setTorchOn(): Any? = "torch on".also { calls.add(it) }
                override fun close() { calls.add("closed") }
            }
        }
    }

    @Test
    fun torchIsTurnedOnThroughASessionThatIsThenClosed() {
        val graph = Graph(fail = false)

        val result = runBlocking { CameraSuspendLambda(graph, 1).invoke() }

        assertEquals("torch on", result)
        assertEquals(listOf("torch on", "closed"), graph.calls)
    }

    @Test
    fun torchOnAClosedGraphGivesTheCanceledResult() {
        assertSame(CameraGraphSession.canceledResult, runBlocking { CameraSuspendLambda(Graph(fail = true), 1).invoke() })
    }
}
