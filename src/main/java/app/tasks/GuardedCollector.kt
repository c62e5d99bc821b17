/*
 * Flow collector whose emit behaviour is chosen by kind. The fields state, scope and action are
 * cast to different types for each kind. The kinds cover a visibility snapshot, restarting work
 * for each value, dropping repeated keys, skipping a leading run of values, a limit, forwarding
 * under a context, and tracking active interactions. Refs held in these fields keep their state
 * from one emit call to the next.
 */
package app.tasks

import animationcore.Transition
import app.audio.coroutines.SuspendBlock
import coroutines.Coroutines
import coroutines.Scope
import coroutines.StartMode
import coroutines.Task
import flow.DistinctFlow
import flow.FlowLimits
import flow.ValueCollector
import flowcontext.ThreadContexts
import flowinternal.FlowInternals
import flows.NewValueCancellation
import interaction.DragAbort
import interaction.DragBegin
import interaction.DragEnd
import interaction.FocusGain
import interaction.FocusLoss
import interaction.HoverBegin
import interaction.HoverEnd
import interaction.UserEvent
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import material.StateLayer
import predicates.SuspendPredicate
import runtime.ReadableValue
import runtime.SnapshotValue

class GuardedCollector(
    val state: Any?,
    val scope: Any?,
    val action: Any?,
    val kind: Int,
) : ValueCollector {

    /**
     * Builds a kind 5 forwarder. The context goes in state, the result of
     * ThreadContexts.countElements goes in scope, and the downstream collector is wrapped in a
     * SuspendBlock.
     */
    constructor(collector: ValueCollector, context: CoroutineContext) : this(
        context,
        ThreadContexts.countElements(context),
        SuspendBlock(collector, null, 10),
        5,
    )

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val visible = value as Boolean
                val transition = scope as Transition
                (state as SnapshotValue).value = if (visible) {
                    val predicate = (action as ReadableValue).value as Function2<Any?, Any?, Boolean>
                    predicate.invoke(transition.currentState(), transition.targetState.value)
                } else {
                    false
                }
            }
            1 -> {
                // Cancels the work started for the previous value before starting it for the new one.
                val jobRef = state as Ref.ObjectRef<Any?>
                val previous = jobRef.element as Task?
                if (previous != null) {
                    previous.cancel(NewValueCancellation())
                    // Joining waits for the cancelled job to finish, so work for the old value has
                    // ended before work for the new one is launched.
                    previous.join()
                }
                val launchScope = scope as Scope
                jobRef.element = Coroutines.launch(
                    launchScope,
                    null,
                    StartMode.UNDISPATCHED,
                    LatestValueBlock(action as Function2<*, *, *>, value, launchScope, null),
                    1,
                )
            }
            2 -> {
                val previousKey = scope as Ref.ObjectRef<Any?>
                val distinct = state as DistinctFlow
                val key = distinct.keySelector.invoke(value)
                val previous = previousKey.element
                // A value passes when no key has been seen yet, or when its key is not equivalent
                // to the last key that passed. For example, keys a, a, b emit only the first and
                // third values.
                if (previous === FlowInternals.NONE || !(distinct.areEquivalent.invoke(previous, key) as Boolean)) {
                    previousKey.element = key
                    (action as ValueCollector).emit(value)
                }
            }
            3 -> {
                val matched = state as Ref.BooleanRef
                // Once a value has failed the predicate, every later value is forwarded without
                // being tested.
                if (matched.element) {
                    (scope as ValueCollector).emit(value)
                    return
                }
                val result = (action as SuspendPredicate).invoke(value)
                // Values are dropped while the predicate holds. The first value that fails it sets
                // the flag and is emitted.
                if (!(result as Boolean)) {
                    matched.element = true
                    (scope as ValueCollector).emit(value)
                }
            }
            4 -> {
                val collector = scope as ValueCollector
                val counter = state as Ref.IntRef
                // The counter is incremented before the check. A counter starting at 0 reaches 1
                // on the first value, which then goes to FlowLimits.emitAbort instead of being
                // emitted here.
                if (++counter.element >= 1) {
                    FlowLimits.emitAbort(collector, value, action)
                    return
                }
                collector.emit(value)
            }
            5 -> {
                val context = state as CoroutineContext
                val block = action as SuspendBlock
                FlowInternals.runUndispatched(context, value, scope, block)
            }
            else -> {
                // Begin events are added to the list. An end or abort removes the begin event it
                // refers to, so the list holds only interactions still in progress.
                val event = value as UserEvent
                val active = state as ArrayList<Any?>
                if (event is HoverBegin) {
                    active.add(event)
                } else if (event is HoverEnd) {
                    active.remove(event.begin)
                } else if (event is FocusGain) {
                    active.add(event)
                } else if (event is FocusLoss) {
                    active.remove(event.gain)
                } else if (event is DragBegin) {
                    active.add(event)
                } else if (event is DragEnd) {
                    active.remove(event.begin)
                } else if (event is DragAbort) {
                    active.remove(event.begin)
                }
                // The newest in-progress event, or null if none remain, goes to the state layer in
                // a new coroutine. For example, hover then focus gives focus, and a later focus
                // loss falls back to hover.
                val latest = active.lastOrNull() as UserEvent?
                Coroutines.launch(scope as Scope, null, null, SuspendBlock(action as StateLayer, latest, null, 27), 3)
            }
        }
    }
}
