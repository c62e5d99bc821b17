// Stand-in for Guava's Futures.immediateFuture, AsyncFunction and CallbackToFutureAdapter's list future.
package futureutil

import deferred.Deferred
import futures.ResultCompleter
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Future

private class DoneDeferred(future: CompletableFuture<Any?>) : Deferred, Future<Any?> by future

object FutureUtils {
    @JvmStatic
    fun immediate(value: Any?): Deferred = DoneDeferred(CompletableFuture.completedFuture(value))
}

interface AsyncTransform {
    fun apply(input: Any?): Deferred
}

class CombinedListFuture {
    @JvmField
    var completer: ResultCompleter? = null
}
