// Stand-in for Guava's AsyncFunction and Futures helpers as CameraX's image capture uses them.
package async

import concurrent.PendingResult
import java.util.concurrent.CompletableFuture

interface AsyncTransform {
    fun apply(input: Any?): PendingResult
}

object FutureUtils {
    @JvmStatic
    fun wrap(future: CompletableFuture<*>): PendingResult {
        val result = PendingResult()
        future.whenComplete { value, error -> if (error != null) result.completeExceptionally(error) else result.set(value) }
        return result
    }
}

fun SettledFuture(kind: Int, error: Throwable): PendingResult = PendingResult().apply { completeExceptionally(error) }
