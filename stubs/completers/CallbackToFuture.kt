// Stand-in for AndroidX's CallbackToFutureAdapter.getFuture.
package completers

import concurrent.Completer
import concurrent.CompleterResolver
import futures.PendingResult

object CallbackToFuture {
    @JvmStatic
    fun create(resolver: CompleterResolver): PendingResult {
        val result = PendingResult()
        val completer = Completer()
        completer.result = result
        // A throw here escapes; AndroidX would fail the returned future instead.
        resolver.dispatchTask(completer)
        return result
    }
}
