// Stand-in for Kotlin's SuspendLambda (kotlin.coroutines.jvm.internal) under a renamed package: resumeWith runs invokeSuspend with the raw result and hands its outcome to the completion, as BaseContinuationImpl does.
package asynclambda

import async.Resumable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class LambdaContinuation(val arity: Int, private val completion: Resumable?) : Resumable {
    override val context: CoroutineContext
        get() = completion?.context ?: EmptyCoroutineContext

    val callerContext: CoroutineContext
        get() = context

    open fun create(value: Any?, completion: Resumable): Resumable =
        throw UnsupportedOperationException("create(Any?, Resumable) has not been overridden")

    abstract fun invokeSuspend(result: Any?): Any?

    final override fun resumeWith(result: Result<Any?>) {
        val raw = result.exceptionOrNull()?.let { outcomes.Results.failure(it) } ?: result.getOrNull()
        val outcome: Result<Any?> = try {
            Result.success(invokeSuspend(raw).also { if (it === COROUTINE_SUSPENDED) return })
        } catch (error: Throwable) {
            Result.failure(error)
        }
        // Calls the completion directly; Kotlin's BaseContinuationImpl releases the intercepted
        // continuation and loops up a chain of completions instead of nesting calls.
        completion?.resumeWith(outcome)
    }
}
