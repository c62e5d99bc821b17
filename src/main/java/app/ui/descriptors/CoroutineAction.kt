/*
 * Runs one of four long-lived collections on a pager state as a hand-built suspend lambda. invoke
 * makes a fresh instance and starts it, and invokeSuspend then launches collectUpdates with the
 * instance itself as the continuation. The label field records that collection has started. When
 * collectUpdates ends or fails, the resumption takes the second branch, which only rethrows or
 * finishes. snapshotFlow does not complete on its own, so variants 0 to 2 keep collecting until
 * the coroutine is cancelled.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.ui.descriptors

import androidx.compose.runtime.snapshotFlow
import app.flow.ForwardingCollector
import app.pager.PagerLayoutState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

final class CoroutineAction(val state: PagerLayoutState, val block: Function1<*, *>, completion: Continuation<Any?>?, val variant: Int) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * 0 before the first resume and 1 once collectUpdates has been started; any other value
     * reaches the error branch.
     */
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (this.label) {
            0 -> {
                result.getOrThrow()
                // Set before collectUpdates starts, so that when it resumes this continuation,
                // invokeSuspend treats the call as completion and does not start collecting again.
                this.label = 1
                @Suppress("UNCHECKED_CAST")
                val outcome = ::collectUpdates.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>)
                // A suspended collection passes the marker up to the caller. Otherwise collection
                // finished without suspending, and execution falls through to return Unit.
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            // This is the resumption after collectUpdates returns; a failure stored in result,
            // such as a cancellation exception, is rethrown here.
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The scope argument is ignored; only state, block, variant and the new completion are
        // carried into the copy, whose label starts at 0.
        return CoroutineAction(this.state, this.block, (completion as Continuation<Any?>), this.variant)
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        // Each invocation runs on its own copy, so the same CoroutineAction can be invoked again
        // without sharing label between runs.
        return (create(scope, completion) as CoroutineAction).invokeSuspend(Result.success(Unit))
    }

    // Variants 0-2 collect snapshot changes of the state; any other variant collects the holder's flow.
    private suspend fun collectUpdates() {
        when (this.variant) {
            // Each collection gets a new IntRef, so the int it holds starts fresh on every call.
            0 -> snapshotFlow(StateReader(this.state, 0)).collect(ForwardingCollector(5, kotlin.jvm.internal.Ref.IntRef(), ValueCollector(1, this.block)))
            1 -> snapshotFlow(StateReader(this.state, 1)).collect(ForwardingCollector(5, kotlin.jvm.internal.Ref.IntRef(), ValueCollector(2, this.block)))
            // Variant 2 passes 3 to StateReader and 3 to ValueCollector. The else branch skips
            // ForwardingCollector and hands values straight to ValueCollector 4.
            2 -> snapshotFlow(StateReader(this.state, 3)).collect(ForwardingCollector(5, kotlin.jvm.internal.Ref.IntRef(), ValueCollector(3, this.block)))
            else -> this.state.holder.flow.collect(ValueCollector(4, this.block))
        }
    }
}
