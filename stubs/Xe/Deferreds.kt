// Stand-in for kotlinx.coroutines' CompletableDeferred (await as D, complete as b0), Job (w cancels), DisposableHandle (a), a selectable Deferred (n) and CancellableContinuationImpl (l) under renamed names.
package Xe

import kotlinx.coroutines.CompletableDeferred

open class r_2(private val deferred: CompletableDeferred<Any?> = CompletableDeferred()) : CompletableDeferred<Any?> by deferred {
    suspend fun D(): Any? = await()

    fun b0(value: Any?): Boolean = complete(value)
}

interface e0_2 {
    fun w()
}

interface N_2 {
    fun a()
}

interface E_2 {
    fun n(): Any?
}

interface k_2 {
    fun f(value: Any?)

    fun q(cause: Throwable?): Boolean
}

class l(@JvmField val mode: Int, @JvmField val delegate: kotlin.coroutines.Continuation<Any?>) : k_2 {
    fun u(): Unit = throw UnsupportedOperationException()

    override fun f(value: Any?): Unit = throw UnsupportedOperationException()

    fun w(handler: Any?): Unit = throw UnsupportedOperationException()

    fun t(): Any? = throw UnsupportedOperationException()

    override fun q(cause: Throwable?): Boolean = throw UnsupportedOperationException()
}
