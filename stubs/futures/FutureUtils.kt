// Stand-in for CameraX's Futures helpers: transform and callback registration on a CompletableFuture.
package futures

import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executor

object FutureUtils {
    @JvmStatic
    fun transform(future: CompletableFuture<Any?>, function: Any?, executor: Executor): CompletableFuture<Any?> =
        future.thenApplyAsync({ (function as? (Any?) -> Any?)?.invoke(it) ?: it }, executor)

    @JvmStatic
    fun addCallback(future: CompletableFuture<Any?>, callback: Any?, executor: Executor) {
        // The callback is never called here, unlike CameraX's Futures.addCallback, which reports
        // the future's success or failure to it.
        future.whenCompleteAsync({ _, _ -> }, executor)
    }
}
