// Stand-in for Guava's immediate null future.
package results

import java.util.concurrent.CompletableFuture

object ImmediateResults {
    @JvmField
    val NULL_RESULT: CompletableFuture<Any?> = CompletableFuture.completedFuture(null)
}
