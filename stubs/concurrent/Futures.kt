// Stand-in for Guava's SettableFuture and ListenableFuture.
package concurrent

import java.util.concurrent.CompletableFuture

class PendingResult : CompletableFuture<Any?>() {
    fun set(value: Any?): Boolean = complete(value)
}

class ResultFuture : CompletableFuture<Any?>()
