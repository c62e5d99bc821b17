// Stand-in for kotlinx.coroutines' CoroutineScope.cancel and launch under a renamed facade.
package coroutines

import kotlinx.coroutines.cancel

object Coroutines {
    @JvmStatic
    fun cancel(scope: kotlinx.coroutines.CoroutineScope, cause: java.util.concurrent.CancellationException?) = scope.cancel(cause)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launch(scope: kotlinx.coroutines.CoroutineScope, context: kotlin.coroutines.CoroutineContext?, start: kotlinx.coroutines.CoroutineStart?, block: Any, mask: Int): kotlinx.coroutines.Job =
        async.CoroutineBuilders.launch(scope, context, start, block as suspend kotlinx.coroutines.CoroutineScope.() -> Unit, mask)
}
