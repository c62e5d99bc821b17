// Stand-in for kotlinx.coroutines' launch with its default-argument mask, taking a suspend lambda object.
package scopes

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object CoroutineBuilders {
    /**
     * mask is ignored, and a null context or start picks the default instead.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block as suspend CoroutineScope.() -> Unit)
}
