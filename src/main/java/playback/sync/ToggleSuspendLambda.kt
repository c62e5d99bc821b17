/*
 * Runs one of two two-argument suspend blocks, chosen by constructor. Kind 0 finishes a pending
 * press by emitting a release or cancel interaction and clearing the stored press. Kind 1 animates
 * an Animatable to 1f or 0f and then calls a completion callback. invoke asks create for a fresh
 * copy with the same captured values and drives its invokeSuspend, so each run has its own label
 * and receiver. Both paths are two-step state machines that return COROUTINE_SUSPENDED when the
 * awaited call suspends.
 */
package playback.sync

import app.dispatch.Animatable
import app.dispatch.ValueCallback
import coroutines.Continuation
import functions.ActionCallback
import interaction.CancelEvent
import interaction.InteractionEmitter
import interaction.PressEvent
import interaction.ReleaseEvent
import intrinsics.CoroutineSingletons
import results.ResultChecks
import scopes.CoroutineScope
import snapshots.ComposeState
import suspending.SuspendLambda

class ToggleSuspendLambda : SuspendLambda, Function2<CoroutineScope, Continuation<Unit>, Any?> {
    val kind: Int
    /**
     * In kind 1 this is the Animatable. In kind 0 it stays null until invokeSuspend stores the
     * press state here before suspending.
     */
    var receiver: Any? = null
    val enabled: Boolean
    val state: Any?
    val callback: Any?

    constructor(
        state: ComposeState,
        enabled: Boolean,
        callback: InteractionEmitter?,
        completion: Continuation<Unit>?,
    ) : super(2, completion) {
        kind = 0
        this.state = state
        this.enabled = enabled
        this.callback = callback
    }

    constructor(
        receiver: Animatable,
        enabled: Boolean,
        state: ValueCallback,
        callback: ActionCallback,
        completion: Continuation<Unit>?,
    ) : super(2, completion) {
        kind = 1
        this.receiver = receiver
        this.enabled = enabled
        this.state = state
        this.callback = callback
    }

    var label: Int = 0

    override operator fun invoke(
        scope: CoroutineScope,
        continuation: Continuation<Unit>,
    ): Any? {
        return (create(scope, continuation) as ToggleSuspendLambda).invokeSuspend(Unit)
    }

    override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> {
        // Any kind other than 0 takes the Animatable constructor, so the copy's kind is always 0
        // or 1.
        return when (kind) {
            0 -> {
            @Suppress("UNCHECKED_CAST")
            ToggleSuspendLambda(
                state as ComposeState,
                enabled,
                callback as InteractionEmitter?,
                completion as Continuation<Unit>,
            )
        }
        else -> {
            @Suppress("UNCHECKED_CAST")
            ToggleSuspendLambda(
                receiver as Animatable,
                enabled,
                state as ValueCallback,
                callback as ActionCallback,
                completion as Continuation<Unit>,
            )
        }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
            var state = state as ComposeState
            when (label) {
                0 -> {
                    ResultChecks.throwOnFailure(result)

                    // With no pending PressEvent, nothing is emitted and the state is left as it
                    // is.
                    val current = state.getValue() as PressEvent? ?: return Unit
                    val nextLabel =
                        if (enabled) {
                            ReleaseEvent(current)
                        } else {
                            CancelEvent(current)
                        }
                    val emitter = callback as InteractionEmitter?
                    if (emitter != null) {
                        // The state is saved to receiver and label is set to 1 before emit, so a
                        // suspended emit resumes in branch 1, which reads the state back and
                        // clears it.
                        receiver = state
                        label = 1
                        if (emitter.emit(nextLabel, this) === coroutine_suspended) {
                            return coroutine_suspended
                        }
                    }
                    // Reached when there is no emitter or when emit finished without suspending;
                    // in either case the press is cleared.
                    state.setValue(null)
                }

                1 -> {
                    state = receiver as ComposeState
                    ResultChecks.throwOnFailure(result)
                    state.setValue(null)
                }

                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            return Unit
        }

        else -> {
            when (label) {
                0 -> {
                    ResultChecks.throwOnFailure(result)

                    val animatable = receiver as Animatable
                    // enabled picks the end value: true animates toward 1f and false toward 0f.
                    val target = if (enabled) 1f else 0f
                    label = 1
                    if (Animatable.animateTo(
                            animatable,
                            target,
                            state as ValueCallback,
                            null,
                            this,
                            12,
                        ) === coroutine_suspended
                    ) {
                        return coroutine_suspended
                    }
                }

                // On resume, any failure from the animation is rethrown here, so the callback
                // below runs only after the animation succeeds.
                1 -> ResultChecks.throwOnFailure(result)

                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }

            (callback as ActionCallback).invoke()
            return Unit
        }
        }
    }
}
