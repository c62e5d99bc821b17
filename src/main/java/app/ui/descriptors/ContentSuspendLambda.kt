package app.ui.descriptors

import app.config.defaults.CaptureRequest2
import kotlinx.coroutines.CoroutineScope
import ui.compose.InputMode

/** Coroutine body that acquires [request] with the default mode, or with user-input mode for variant 2. */
fun contentSuspendLambda(request: CaptureRequest2, variant: Int): suspend CoroutineScope.() -> Unit = {
    when (variant) {
        // Variants 0 and 1 both acquire with the default mode; every other variant, not only 2,
        // uses user-input mode.
        0 -> request.acquire(InputMode.Default)
        1 -> request.acquire(InputMode.Default)
        else -> request.acquire(InputMode.UserInput)
    }
}
