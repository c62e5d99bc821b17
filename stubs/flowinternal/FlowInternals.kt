// Stand-in for kotlinx.coroutines' flow internals: the NULL/NONE sentinel and withContextUndispatched (runs the block at once, on the caller's thread).
package flowinternal

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object FlowInternals {
    @JvmField
    val NONE = Any()

    /**
     * Ignores context and countOrElement, whereas kotlinx.coroutines runs the block under the new
     * context's thread elements.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun runUndispatched(context: CoroutineContext, value: Any?, countOrElement: Any?, block: Any): Any? =
        suspendCoroutineUninterceptedOrReturn { c -> (block as Function2<Any?, Any?, Any?>).invoke(value, c) }
}
