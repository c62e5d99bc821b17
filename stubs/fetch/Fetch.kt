// Stand-in for Guava's ListenableFuture and a source of one.
package fetch

import java.util.concurrent.Callable
import java.util.concurrent.FutureTask

/**
 * Unlike Guava's ListenableFuture, a FutureTask takes no listeners, so nothing is told when it
 * completes.
 */
class ResultFuture(callable: Callable<*>) : FutureTask<Any?>(callable as Callable<Any?>)

interface FutureSource {
    fun load(): ResultFuture
}
