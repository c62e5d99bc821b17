// Stand-in for kotlinx.coroutines' CoroutineScope and launch under the renamed names.
package app.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

interface TaskScope : CoroutineScope

object Tasks {
    /**
     * Ignores mask; null context or start takes launch's defaults.
     */
    @JvmStatic
    fun launch(scope: TaskScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)
}
