// Stand-in for kotlinx.coroutines' Dispatchers.Main (renamed): runs blocks on the main looper.
package mainthread

import android.os.Handler
import android.os.Looper
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

object MainDispatcher {
    private val handler = Handler(Looper.getMainLooper())

    @JvmField val dispatcher: CoroutineContext = object : CoroutineDispatcher() {
        override fun isDispatchNeeded(context: CoroutineContext): Boolean = !Looper.getMainLooper().isCurrentThread

        override fun dispatch(context: CoroutineContext, block: Runnable) {
            handler.post(block)
        }
    }
}
