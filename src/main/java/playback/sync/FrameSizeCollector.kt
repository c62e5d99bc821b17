/*
 * Runs as a three-argument suspend block for a press gesture. It starts a focus-timeout coroutine
 * for the press position, waits for the press to end, then launches a ToggleSuspendLambda with the
 * outcome. invoke builds a fresh instance for each call, so the label and the captured press data
 * belong to one gesture. invokeSuspend is a two-step state machine that is resumed through label.
 */
package playback.sync

import app.bridge.FocusTimeoutCoroutine
import coroutines.Continuation
import functions.SuspendFunction3
import gestures.PressScope
import interaction.InteractionEmitter
import intrinsics.CoroutineSingletons
import offsets.PackedOffset
import results.ResultChecks
import scopes.CoroutineBuilders
import scopes.CoroutineScope
import snapshots.ComposeState
import suspending.SuspendLambda

class FrameSizeCollector(
    val scope: CoroutineScope,
    val stateHolder: ComposeState,
    val callback: InteractionEmitter?,
    completion: Continuation<Unit>?,
) : SuspendLambda(3, completion), SuspendFunction3 {

    /**
     * Set only by invoke on the fresh copy. invokeSuspend dereferences it with !!, so it must be
     * non-null before step 0 runs.
     */
    var frameSource: PressScope? = null
    /**
     * Holds the packed offset value from p2, not a time, and is handed to FocusTimeoutCoroutine.
     */
    var timestamp: Long = 0

    var label: Int = 0

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val source = p1 as PressScope
        val position = (p2 as PackedOffset).packedValue
        @Suppress("UNCHECKED_CAST")
        val collector = FrameSizeCollector(scope, stateHolder, callback, p3 as Continuation<Unit>)
        collector.frameSource = source
        collector.timestamp = position
        return collector.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val visible: Boolean
        val coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED

        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)

                FocusTimeoutCoroutine(
                    stateHolder,
                    timestamp,
                    callback,
                    null,
                    3,
                ).let { runnable ->
                    CoroutineBuilders.launch(
                        scope, null, null, runnable, 3
                    )
                }

                // The label is advanced before awaitRelease so that, if the call suspends, the
                // resume re-enters invokeSuspend at branch 1 with the Boolean result.
                this.label = 1
                val released = frameSource!!.awaitRelease(this)
                if (released === coroutine_suspended) {
                    return coroutine_suspended
                }
                visible = released as Boolean
            }

            1 -> {
                ResultChecks.throwOnFailure(result)
                visible = result as Boolean
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // A true result from awaitRelease makes the toggle emit a release, and a false result
        // makes it emit a cancel.
        ToggleSuspendLambda(
            stateHolder,
            visible,
            callback,
            null,
        ).let { runnable ->
            CoroutineBuilders.launch(
                scope, null, null, runnable, 3
            )
        }
        return Unit
    }
}
