// Stand-in for Kotlin's SuspendLambda (kotlin.coroutines.jvm.internal) under a renamed package: create and invokeSuspend take the renamed and the erased types; resumeWith runs invokeSuspend and hands its outcome to the completion, as BaseContinuationImpl does.
package suspending

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class SuspendLambda(val arity: Int, private val completion: kotlin.coroutines.Continuation<*>?) : coroutines.Continuation<Unit> {
    open fun create(value: Any?, completion: coroutines.Continuation<*>): coroutines.Continuation<*> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext
        get() = completion?.context ?: EmptyCoroutineContext

    /**
     * A null completion drops the outcome, where BaseContinuationImpl fails fast; no intercepted
     * continuation is released either.
     */
    override fun resumeWith(result: Result<Unit>) {
        val outcome: Result<Any?> = try {
            val value = invokeSuspend(result)
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (error: Throwable) {
            Result.failure(error)
        }
        @Suppress("UNCHECKED_CAST")
        (completion as kotlin.coroutines.Continuation<Any?>?)?.resumeWith(outcome)
    }
}
