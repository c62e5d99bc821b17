// Stand-in for kotlinx.coroutines' top-level functions under the renamed facade that the files use (k, coroutineScope, is not run by any job here).
package Xe

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object B_2 {
    /** awaitAll. */
    @JvmStatic
    suspend fun <T> w(deferreds: Collection<Deferred<T>>): List<T> = deferreds.awaitAll()

    @JvmStatic
    suspend fun k(block: Any?): Any? = throw UnsupportedOperationException()

    /** isActive. */
    @JvmStatic
    fun u(scope: z_2): Boolean = scope.isActive

    /** launch; start 3 is the default start. */
    @JvmStatic
    fun e(scope: z_2, context: CoroutineContext?, block: suspend (Any?) -> Any?, defaults: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext) { block(this) }

    /** cancel(scope, cause). */
    @JvmStatic
    fun h(scope: z_2, cause: java.util.concurrent.CancellationException?) = scope.cancel(cause)

    /** withContext. */
    @JvmStatic
    suspend fun I(context: CoroutineContext, block: suspend (Any?) -> Any?): Any? = withContext(context) { block(this) }

    /** launch with the (scope, context, start, block, mask) shape. */
    @JvmStatic
    fun x(scope: z_2, context: CoroutineContext?, start: Any?, block: suspend (Any?) -> Any?, defaults: Int): Job = e(scope, context, block, defaults)
}
