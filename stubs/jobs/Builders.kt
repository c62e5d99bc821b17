// Stand-in for kotlinx.coroutines' builders and job calls under renamed names, callable with an explicit continuation.
package jobs

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

typealias Scope = CoroutineScope

typealias Task = Job

/**
 * Each method throws UnsupportedOperationException, whereas kotlinx.coroutines' cancellable
 * continuation sets up cancellation, keeps the handler and gives its result or the suspended
 * marker.
 */
class SuspendedCall(@JvmField val mode: Int, @JvmField val delegate: Continuation<*>) {
    fun initCancellability(): Unit = throw UnsupportedOperationException()

    fun invokeOnCancellation(handler: cancel.CancelHandler): Unit = throw UnsupportedOperationException()

    fun getResult(): Any? = throw UnsupportedOperationException()
}

object Builders {
    private fun call(cont: Continuation<*>, block: suspend () -> Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(cont as Continuation<Any?>)
    }

    @JvmStatic
    fun isActive(scope: Scope): Boolean = scope.isActive

    /**
     * The start argument and the defaults mask are ignored, so the job always starts as with
     * CoroutineStart.DEFAULT, unlike kotlinx.coroutines' launch, which honours a given start mode.
     */
    @JvmStatic
    fun launch(scope: Scope, context: CoroutineContext?, start: Any?, block: delivery.DeliveryBlock, defaults: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext) { block.run() }

    @JvmStatic
    fun withContext(context: CoroutineContext, task: outcomes.DeliveryTask, cont: Continuation<*>): Any? =
        call(cont) { kotlinx.coroutines.withContext(context) { task.run() } }

    @JvmStatic
    fun delay(millis: Long, cont: Continuation<*>): Any? = call(cont) { kotlinx.coroutines.delay(millis) }

    @JvmStatic
    fun cancelAndJoin(job: Task, cont: Continuation<*>): Any? = call(cont) { job.cancelAndJoin() }

    @JvmStatic
    fun awaitCancellation(cont: Continuation<*>): Any? = call(cont) { kotlinx.coroutines.awaitCancellation() }
}
