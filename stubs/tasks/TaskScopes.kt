// Stand-in for kotlinx.coroutines' CoroutineScope.cancel.
package tasks

import kotlinx.coroutines.cancel

object TaskScopes {
    @JvmStatic
    fun cancelScope(scope: kotlinx.coroutines.CoroutineScope) {
        scope.cancel()
    }
}
