// Stand-in for kotlinx.coroutines' awaitable values and scope builder, as the pager and capture code await them.
package tasks

import kotlin.coroutines.Continuation

/**
 * Every await here returns its value at once and never suspends.
 */
interface Awaitable {
    fun await(continuation: Continuation<*>): Any?
}

class PendingList(private val values: List<Any?>) : Awaitable {
    override fun await(continuation: Continuation<*>): Any? = values
}

class CaptureResult2(private val value: Any?) : Awaitable {
    override fun await(continuation: Continuation<*>): Any? = value
}

class CaptureRequestFlow(private val value: Any?) : Awaitable {
    override fun await(continuation: Continuation<*>): Any? = value
}

object CoroutineBuilders {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun runScoped(block: Any?, continuation: Continuation<*>): Any? =
        (block as Function2<Any?, Any?, Any?>).invoke(null, continuation)
}
