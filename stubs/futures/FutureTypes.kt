// Stand-in for Guava's settable future (PendingResult) and AsyncFunction (ValueMapper), as the session commands use them.
package futures


import java.util.concurrent.CompletableFuture
import java.util.concurrent.Future

class PendingResult private constructor(private val future: CompletableFuture<Any?>) : Deferred, Future<Any?> by future {
    constructor() : this(CompletableFuture())

    fun set(value: Any?): Boolean = future.complete(value)
}

interface ValueMapper {
    fun apply(nativeQuery: Any?): Deferred
}
