// Stand-in for CameraX's Futures helpers: an immediately failed future, callbacks and non-cancelling views.
package app.futureutil

import app.concurrent.AdapterFuture
import java.util.concurrent.Executor

class FailedFuture(@JvmField val kind: Int, error: Throwable) : AdapterFuture() {
    init {
        setException(error)
    }
}

interface FutureCallback {
    fun onSuccess(result: Any?)

    fun onFailure(error: Throwable)
}

object FutureUtils {
    @JvmStatic
    fun addCallback(future: AdapterFuture, callback: Any?, executor: Executor) {
        future.addListener({
            val target = callback as? FutureCallback ?: return@addListener
            try {
                // An exception thrown by onSuccess lands in onFailure here, whereas Guava and
                // CameraX call onSuccess outside their catch, so such an exception propagates.
                target.onSuccess(future.get())
            } catch (e: java.util.concurrent.ExecutionException) {
                target.onFailure(e.cause ?: e)
            } catch (e: Exception) {
                target.onFailure(e)
            }
        }, executor)
    }

    @JvmStatic
    fun nonCancellationPropagating(future: AdapterFuture): AdapterFuture {
        val view = AdapterFuture()
        addCallback(future, object : FutureCallback {
            override fun onSuccess(result: Any?) {
                view.set(result)
            }

            override fun onFailure(error: Throwable) {
                view.setException(error)
            }
        }, app.util.DirectExecutor.INSTANCE)
        return view
    }
}
