// Stand-in for kotlinx.coroutines' CoroutineScope.cancel under a renamed facade.
package coroutines

import kotlinx.coroutines.cancel

object Coroutines {
    @JvmStatic
    fun cancel(scope: kotlinx.coroutines.CoroutineScope, cause: java.util.concurrent.CancellationException?) = scope.cancel(cause)
}
