package app.audio.coroutines

import async.Resumable
import expo.modules.audio.BaseAudioPlayer
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SuspendBlockTest {
    @Test
    fun audioStatusTicksAreEmittedEveryUpdateIntervalOfThePlayer() {
        val player = BaseAudioPlayer(40)
        val ticks = ArrayList<Long>()
        val stop = IllegalStateException("stop")
        val collector = object : streams.Collector {
            override fun emit(value: Any?, cont: Continuation<*>): Any? {
                ticks.add(System.nanoTime())
                // The interval is read again before every wait.
                if (ticks.size == 2) player.Z_2 = 80
                if (ticks.size == 3) throw stop
                return Unit
            }
        }
        val finished = CompletableFuture<Throwable?>()
        val completion = object : Resumable {
            override val context: CoroutineContext = EmptyCoroutineContext
            override fun resumeWith(result: Result<Any?>) {
                finished.complete(result.exceptionOrNull())
            }
        }

        SuspendBlock(player, null, 7).invoke(collector, completion)

        assertSame(stop, finished.get(5, TimeUnit.SECONDS))
        val gaps = ticks.zipWithNext { a, b -> TimeUnit.NANOSECONDS.toMillis(b - a) }
        assertTrue("gaps $gaps", gaps[0] >= 40 && gaps[1] >= 80)
    }
}
