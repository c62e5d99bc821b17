package engine.motion

import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * Suspend steps that read [FlowState]s from the owner's event channel.
 */
internal class FlowCollectCoroutine(private val owner: FlowOwner) {

    /**
     * Passes every [Ready] state to [emit] and reads the next state into
     * [ref], until a [Pending] or [Idle] state arrives.
     */
    suspend fun collectState(ref: Ref.ObjectRef<FlowState?>, emit: (Ready) -> Unit) {
        while (true) {
            val value = ref.element
            // The state already in ref is checked first, so a stop read in the previous pass ends
            // collection before any further receive.
            if (value is Pending || value is Idle) return
            (value as? Ready)?.let { emit(it) }
            // With no event channel the element becomes null, which is neither stop state, so the
            // loop keeps going.
            ref.element = owner.events?.receive()
        }
    }

    /**
     * While [scope] is active, waits for a [Started] state, lets the owner
     * process the states that follow and handles the one that ends them.
     */
    suspend fun collectAll(scope: CoroutineScope) {
        while (scope.isActive) {
            val latest = Ref.ObjectRef<FlowState?>()
            latest.element = owner.events?.receive()
            // States before a Started one are dropped, and the loop waits again.
            val started = latest.element as? Started ?: continue
            owner.handleStarted(started)
            try {
                owner.process { emit -> collectState(latest, emit) }
                // latest holds the state that ended collectState, so it decides how the run is
                // closed.
                when (val value = latest.element) {
                    is Pending -> owner.handlePending(value)
                    is Idle -> owner.handleStop()
                    else -> {}
                }
            } catch (e: CancellationException) {
                // A cancelled run is ended like an idle one
                owner.handleStop()
            }
        }
    }
}
