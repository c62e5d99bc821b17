// Stand-in for Compose foundation's drag events (started, delta, stopped) and the draggable node that reads them from its channel.
package engine.motion

import kotlinx.coroutines.channels.ReceiveChannel

typealias FlowState = GestureResult

class Started(@JvmField val startPoint: Long) : GestureResult()

class Ready(@JvmField val delta: Long) : GestureResult()

class Pending(@JvmField val velocity: Long) : GestureResult()

interface FlowOwner {
    val events: ReceiveChannel<FlowState>?

    fun handleStarted(started: Started)

    suspend fun process(block: suspend (emit: (Ready) -> Unit) -> Unit)

    fun handlePending(pending: Pending)

    fun handleStop()
}
