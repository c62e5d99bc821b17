// Stand-in for Guava's Futures.propagate (a future's outcome copied into a completer).
package app.futures

import app.async.ListenableFuture
import app.concurrent.Completer
import java.util.concurrent.Executor

object Futures {
    @JvmStatic
    fun propagate(mayInterrupt: Boolean, source: ListenableFuture?, completer: Completer?, executor: Executor) {
        if (source == null || completer == null) return
        executor.execute {
            try {
                completer.set(source.get())
            } catch (e: java.util.concurrent.ExecutionException) {
                completer.setException(e.cause ?: e)
            } catch (e: java.util.concurrent.CancellationException) {
                completer.setException(e)
            }
        }
    }
}
