// Stand-in for Material 3's coroutine bodies that expand a sheet and show a tooltip.
package app.tasks

import app.config.defaults.SuspendSource
import app.config.defaults.VisibilityState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class SuspendLambda(@JvmField val target: SuspendSource, val completion: Continuation<*>?, @JvmField val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Throws whenever invoked, unlike the Material 3 body it imitates.
        throw UnsupportedOperationException()
    }
}

class CameraStarter(@JvmField val state: VisibilityState, val completion: Continuation<*>?, @JvmField val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        throw UnsupportedOperationException()
    }
}
