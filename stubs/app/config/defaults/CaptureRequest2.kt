// Stand-in for Material 3's tooltip state: showing it raises its visible flag and waits (the app's CameraSuspendLambda body) until, unless it is persistent, its time is up; dismissing lowers the flag.
package app.config.defaults

import app.bridge.CameraSuspendLambda
import kotlinx.coroutines.withTimeout
import ui.compose.InputMode

interface CaptureRequest2 {
    suspend fun acquire(mode: InputMode)

    val state: TooltipState
    var pendingContinuation: kotlinx.coroutines.CancellableContinuation<Unit>?

    class TooltipState {
        @JvmField val isWaiting = app.bridge.StateBox(false)
    }
}

/** rememberTooltipState's state; a show's mode (its mutate priority) only orders shows in Material's mutator mutex, which is left out. */
class TooltipStateImpl(private val isPersistent: Boolean) : CaptureRequest2 {
    override val state = CaptureRequest2.TooltipState()
    override var pendingContinuation: kotlinx.coroutines.CancellableContinuation<Unit>? = null

    override suspend fun acquire(mode: InputMode) {
        try {
            if (isPersistent) CameraSuspendLambda(this, 5).invoke() else withTimeout(1500) { CameraSuspendLambda(this@TooltipStateImpl, 5).invoke() }
        } finally {
            // Material skips this dismissal when the show's priority is PreventUserInput; here it
            // always runs.
            dismiss()
        }
    }

    fun dismiss() {
        state.isWaiting.value = false
    }
}
