/*
 * Checks that a camera call on a graph whose session cannot be acquired ends with the shared
 * canceled result.
 */
package app.bridge

import java.util.concurrent.CancellationException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CameraSuspendLambdaTest {
    /**
     * One object serves as the graph context, the graph and the session source, and acquiring its
     * session always throws a CancellationException.
     */
    private class ClosedGraph : CameraGraphSession, CameraGraphSession.GraphContext, CameraGraphSession.Graph {
        override val graphContext get() = this
        override fun graph() = this
        override suspend fun acquireSession(): CameraGraphSession.Session = throw CancellationException("closed")
    }

    @Test
    fun torchOnAClosedGraphGivesTheCanceledResult() {
        assertSame(CameraGraphSession.canceledResult, runBlocking { CameraSuspendLambda(ClosedGraph(), 1).invoke() })
    }
}
