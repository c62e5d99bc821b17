// Stand-in for kotlinx.coroutines' launch and Job.cancel under a second renamed class.
package coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job

typealias ScopeHandle = Job

object CoroutineBuilders {
    @JvmStatic
    fun launch(scope: kotlinx.coroutines.CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit, defaults: Int): Job =
        async.CoroutineBuilders.launch(scope, context, start, block, defaults)

    @JvmStatic
    fun cancel(handle: ScopeHandle?, cause: java.util.concurrent.CancellationException?) {
        handle?.cancel(cause)
    }
}
