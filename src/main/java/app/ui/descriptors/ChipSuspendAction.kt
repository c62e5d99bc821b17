package app.ui.descriptors

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import app.config.defaults.w6_2

// Runs the selected state action in the scope's context; cancellation is swallowed.
@Suppress("UNCHECKED_CAST")
internal fun chipSuspendAction(scope: CoroutineScope, state: w6_2, caseIndex: Int): suspend (Unit) -> Unit = {
    try {
        // SuspendBlock is cast to a suspend lambda, which is why UNCHECKED_CAST is suppressed. A
        // CancellationException raised while it runs ends the action quietly and is not rethrown.
        withContext(scope.coroutineContext, SuspendBlock(state, null, caseIndex) as suspend CoroutineScope.() -> Any?)
    } catch (e: CancellationException) {
    }
}
