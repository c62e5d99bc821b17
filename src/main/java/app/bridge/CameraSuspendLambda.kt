/*
 * Implements a suspend function object whose invoke picks one body by the integer kind, casts the
 * captured value to the type that body needs and runs it. Kinds 0 to 4 each expect their own type,
 * and every other value runs the last branch, so a captured object of the wrong type fails at its
 * cast.
 */
package app.bridge

import android.util.Log
import app.config.defaults.CaptureRequest2
import app.text.input.CameraViewModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspend block shared by several call sites; [kind] selects which body runs on [captured].
 */
class CameraSuspendLambda(
    private val captured: Any?,
    private val kind: Int
) : suspend () -> Any? {

    /**
     * Branch 0 returns whatever start yields, branch 1 returns the torch call's result or
     * canceledResult, and all other branches return Unit.
     */
    override suspend fun invoke(): Any? = when (kind) {
        0 -> {
            (captured as CameraStarter).start()
        }
        1 -> {
            if (AppLog.isLoggable("CXCP")) {
                Log.d("CXCP", "UseCaseCameraRequestControlImpl#setTorchOnAsync")
            }
            val cameraGraphSession = captured as CameraGraphSession
            try {
                // use closes the acquired session after setTorchOn, even when the call throws.
                cameraGraphSession.graphContext.graph().acquireSession().use { session ->
                    session.setTorchOn()
                }
            } catch (e: CancellationException) {
                if (AppLog.isLoggable("CXCP")) Log.d("CXCP", "Cannot acquire the CameraGraph.Session", e)
                // Cancellation is turned into this result instead of being rethrown to the caller.
                CameraGraphSession.canceledResult
            }
        }
        2 -> {
            (captured as RequestProcessor).pendingRequests.awaitCompletion()
            Unit
        }
        3 -> {
            val vm = captured as CameraViewModel
            vm.editorState.commit()
            // The snapshot is read after commit, so the sink gets the committed text and
            // selection, and isCommitted is set only after that.
            vm.textSink?.let { processor ->
                processor.update(vm.editorState.buffer.snapshot().text, vm.editorState.buffer.snapshot().selection)
            }
            vm.editorState.isCommitted.value = true
            Unit
        }
        4 -> {
            val holder = captured as ConfigHolder
            holder.awaitInput()
            // A null pendingText skips the update, but isSynced is still set to true.
            ConfigHolder.pendingText(holder)?.let { (text, range) ->
                holder.textSink?.update(text, range)
            }
            holder.isSynced = true
            Unit
        }
        else -> {
            // Any kind outside 0 to 4, including a negative one, reaches this branch.
            val processor = captured as CaptureRequest2
            // Suspends until the stored continuation is resumed elsewhere.
            suspendCancellableCoroutine<Unit> { continuation ->
                processor.state.isWaiting.value = true
                processor.pendingContinuation = continuation
            }
            Unit
        }
    }
}
