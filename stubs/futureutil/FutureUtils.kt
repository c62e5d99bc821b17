// Stand-in for Guava's Futures.immediateFuture, AsyncFunction and CallbackToFutureAdapter's list future.
package futureutil

import deferred.Deferred
import futures.PendingResult
import futures.ResultCompleter

object FutureUtils {
    @JvmStatic
    fun immediate(value: Any?): Deferred = PendingResult().also { it.set(value) }
}

interface AsyncTransform {
    fun apply(input: Any?): Deferred
}

class CombinedListFuture {
    @JvmField
    var completer: ResultCompleter? = null
}
