// Stand-in for kotlinx.coroutines' Dispatchers.Main (renamed): runs blocks, and resumes delays, on the main looper.
package mainthread

import android.os.Handler
import android.os.Looper
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Delay
import kotlinx.coroutines.InternalCoroutinesApi

object MainDispatcher {
    private val handler = Handler(Looper.getMainLooper())

    @OptIn(InternalCoroutinesApi::class)
    @JvmField val dispatcher: CoroutineContext = object : CoroutineDispatcher(), Delay {
        // On the main thread this returns false, so blocks run at once, as with
        // Dispatchers.Main.immediate, whereas plain Dispatchers.Main always posts them.
        override fun isDispatchNeeded(context: CoroutineContext): Boolean = !Looper.getMainLooper().isCurrentThread

        override fun dispatch(context: CoroutineContext, block: Runnable) {
            handler.post(block)
        }

        override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
            val resume = Runnable { continuation.resumeWith(Result.success(Unit)) }
            handler.postDelayed(resume, timeMillis)
            continuation.invokeOnCancellation { handler.removeCallbacks(resume) }
        }
    }
}
