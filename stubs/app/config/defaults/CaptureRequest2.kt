// Stand-in for Material 3's tooltip state: showing it waits with a mutate priority.
package app.config.defaults

import ui.compose.InputMode

interface CaptureRequest2 {
    suspend fun acquire(mode: InputMode)

    val state: TooltipState
    var pendingContinuation: kotlinx.coroutines.CancellableContinuation<Unit>?

    class TooltipState {
        @JvmField val isWaiting = app.bridge.StateBox(false)
    }
}
