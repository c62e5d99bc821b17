// Stand-in for Guava's settable future (PendingResult) and AsyncFunction (ValueMapper), as the session commands use them.
package futures


import java.util.concurrent.CompletableFuture
import java.util.concurrent.Future

class PendingResult private constructor(private val future: CompletableFuture<Any?>) : Deferred, Future<Any?> by future {
    constructor() : this(CompletableFuture())

    fun set(value: Any?): Boolean = future.complete(value)

    fun setException(error: Throwable): Boolean = future.completeExceptionally(error)

    fun addListener(listener: Runnable, executor: java.util.concurrent.Executor) {
        future.whenCompleteAsync({ _, _ -> listener.run() }, executor)
    }
}

interface ValueMapper {
    fun apply(nativeQuery: Any?): Deferred
}
