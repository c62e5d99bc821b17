// Stand-in for Guava's Futures and Lists.transform: completed futures and a mapped list view.
package collect

import java.util.concurrent.CompletableFuture

object Futures {
    @JvmStatic
    fun of(value: Any?): CompletableFuture<Any?> = CompletableFuture.completedFuture(value)

    @JvmStatic
    fun copyOf(values: List<*>): CompletableFuture<Any?> = CompletableFuture.completedFuture(ArrayList(values))
}

object Transforms {
    @JvmStatic
    fun map(function: functions.Mapper, values: List<*>): List<Any?> = values.map { function.apply(it) }
}
