/*
 * Wraps a call on a SuspendSource as a two-argument suspend lambda that a coroutine builder can
 * start with a CoroutineScope. caseIndex picks which of load, refresh, sync or flush runs, and
 * label drives a two-state machine, so a call that suspends resumes into this same block. invoke
 * always goes through create, which gives each run its own label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.ui.descriptors

import app.config.defaults.SuspendSource
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

class SuspendBlock(
    private val receiver: SuspendSource,
    completion: Continuation<Any?>?,
    private val caseIndex: Int,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    constructor(content: app.ui.compose.ContentCallback, callback: Function1<*, *>, index: Int) : this(throw UnsupportedOperationException(), null, index)

    private var label = 0

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as SuspendBlock).invokeSuspend(Result.success(Unit))

    /**
     * The scope argument is ignored; only receiver and caseIndex carry over, and the new instance
     * starts at label 0.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        SuspendBlock(receiver, completion as Continuation<Any?>, caseIndex)

    // Runs the selected receiver call once; a suspended call resumes this block with its result.
    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                // label moves to 1 before the call starts, so a resume after suspension takes the
                // second branch instead of running the call again.
                label = 1
                val outcome = suspend {
                    // Indices 0, 4, 6, 8 and any unlisted value call load; 1, 9 and 11 call
                    // refresh; 2, 5, 7 and 12 call sync; 3 and 10 call flush.
                    when (caseIndex) {
                        2 -> {
                            receiver.sync()
                        }
                        3 -> {
                            receiver.flush()
                        }
                        0 -> {
                            receiver.load()
                        }
                        1 -> {
                            receiver.refresh()
                        }
                        4 -> {
                            receiver.load()
                        }
                        5 -> {
                            receiver.sync()
                        }
                        6 -> {
                            receiver.load()
                        }
                        7 -> {
                            receiver.sync()
                        }
                        8 -> {
                            receiver.load()
                        }
                        9 -> {
                            receiver.refresh()
                        }
                        10 -> {
                            receiver.flush()
                        }
                        11 -> {
                            receiver.refresh()
                        }
                        12 -> {
                            receiver.sync()
                        }
                        else -> {
                            receiver.load()
                        }
                    }
                }.startCoroutineUninterceptedOrReturn(this)
                // A call that finished without suspending falls through and completes the block
                // with Unit at once.
                if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            // On resume, a failed receiver call is rethrown here; on success the block completes
            // with Unit and the call's result is discarded.
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
