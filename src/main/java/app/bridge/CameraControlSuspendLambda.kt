/*
 * Bundles several camera and UI coroutine tasks into one invokable object. The kind code picks the
 * task that invoke runs, and the payload and receiver fields are cast to the types that task
 * needs. The tasks cover: cancelling focus and resetting metering on a camera graph session;
 * dropping capture-request keys from cached parameters and emitting a snapshot; settling a holder
 * on a nearby found value; launching the two picker launchers; running a floating action mode
 * until its callbacks complete; and exposing an update on a target while its source runs. State
 * lives on the objects passed in, not on this class.
 */
package app.bridge

import android.hardware.camera2.CaptureRequest
import android.os.Looper
import android.util.Log
import android.view.ActionMode
import app.cache.CaptureKeyFactory
import app.camera.DEFAULT_METERING_REGIONS
import app.camera.updateMeteringRegions
import app.compose.ZoomStateHolder
import app.gesture.DragBlock
import app.imagepicker.CameraLaunchers
import contracts.CameraLaunchRequest
import contracts.PickerCancelRequest as ImageLibraryLaunchRequest
import app.logging.AppLog
import app.runnables.TaskRunnable
import app.surface.PreviewTarget
import app.surface.SurfaceBinding
import app.surface.SurfaceUpdate
import app.tasks.SuspendTaskRunner
import app.utils.ActionModeCallback
import app.utils.ActionModeHandler
import app.utils.Callbacks
import app.utils.PreviewAction
import app.utils.PreviewViewHolder
import java.util.concurrent.CancellationException
import kotlin.math.abs

class CameraControlSuspendLambda(
    private val payload: Any?,
    private val receiver: Any?,
    private val kind: Int,
) {
    /**
     * Key-removal form: the keys become the payload, the holder the receiver, and kind 1.
     */
    constructor(control: CacheHolder, keys: List<*>) : this(keys, control, 1)

    /**
     * Cancel-focus form: there is no payload, and kind is 0.
     */
    constructor(control: CacheHolder) : this(null, control, 0)

    /**
     * The arguments swap places here, so the holder is the payload and the block the receiver,
     * matching the casts in branch 2.
     */
    constructor(block: DragBlock, holder: ZoomStateHolder) : this(holder, block, 2)

    // Runs the task selected by kind with the captured receiver and payload.
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(): Any? = when (kind) {
        // Kinds 3 to 5 can only come from the primary constructor, and any kind outside 0 to 5
        // runs applyUpdate. A payload or receiver of the wrong type for its kind fails at these
        // casts.
        0 -> cancelFocusAndMetering(receiver as CacheHolder)
        1 -> removeParameters(receiver as CacheHolder, payload as List<CaptureRequest.Key<*>>)
        2 -> focusCameraState(receiver as DragBlock, payload as ZoomStateHolder)
        3 -> launchCamera(payload as CameraLaunchers, receiver as CameraLaunchRequest)
        4 -> launchImageLibrary(payload as CameraLaunchers, receiver as ImageLibraryLaunchRequest)
        5 -> runPreview(payload as PreviewViewHolder, receiver as PreviewTarget)
        else -> applyUpdate(receiver as SurfaceBinding, payload as SurfaceUpdate)
    }

    /**
     * Runs two steps in order, each on its own session closed by use. A CancellationException
     * while acquiring a session makes that step yield FALLBACK_RESULT instead of propagating.
     */
    suspend fun cancelFocusAndMetering(cameraSession: CacheHolder): Any? {
        val graph = cameraSession.cameraGraph

        if (AppLog.isEnabled("CXCP")) {
            Log.d("CXCP", "UseCaseCameraRequestControlImpl#cancelFocusAndMeteringAsync")
        }

        val cancelResult = try {
            graph.sessionProvider().acquireSession().use { graphSession ->
                graphSession.cancelFocus(0L)
            }
        } catch (e: CancellationException) {
            if (AppLog.isEnabled("CXCP")) {
                Log.d("CXCP", "Cannot acquire the CameraGraph.Session", e)
            }
            CacheHolder.FALLBACK_RESULT
        }
        // Awaiting here makes the metering reset start only after the cancel finishes, whether the
        // result came from the session or the fallback.
        cancelResult.await()

        // Resets the metering regions with a fresh session.
        return try {
            graph.sessionProvider().acquireSession().use { graphSession ->
                val regions = DEFAULT_METERING_REGIONS
                graphSession.updateMeteringRegions(
                    aeRegions = regions.toList(),
                    afRegions = regions.toList(),
                    awbRegions = regions.toList(),
                )
            }
        } catch (e: CancellationException) {
            if (AppLog.isEnabled("CXCP")) {
                Log.d("CXCP", "Cannot acquire the CameraGraph.Session", e)
            }
            CacheHolder.FALLBACK_RESULT
        }
    }

    /**
     * Builds a replacement state for the DEFAULT template rather than editing the old one. It
     * copies the config into a new builder, removes the keys, and copies the values and entries
     * into new collections before storing the result.
     */
    suspend fun removeParameters(
        context: CacheHolder,
        keys: List<CaptureRequest.Key<*>>,
    ): Any? {
        val map = context.parameters
        val template = CaptureTemplate.DEFAULT

        if (AppLog.isEnabled("CXCP")) {
            Log.d("CXCP", "UseCaseCameraRequestControlImpl#removeParametersAsync: [$template] keys = $keys")
        }

        // A missing template gets an empty state first, so an empty cache still ends with a stored
        // state and an emit.
        val familyState = map.getOrPut(template) { ParameterState() }

        val newFamilyBuilder = CaptureRequestBuilder()
        newFamilyBuilder.addAll(familyState.options.config)

        keys.forEach { key ->
            val wrapped = CaptureKeyFactory.create(key)
            newFamilyBuilder.config.remove(wrapped)
        }

        val nextState = ParameterState(
            newFamilyBuilder,
            familyState.values.toMutableMap(),
            familyState.entries.toMutableSet(),
            familyState.template,
        )
        map[template] = nextState

        // The snapshot is taken after the store, so the emitted map holds the new state.
        val nextMapStateMap = CacheHolder.snapshot(context.parameters)
        return context.emit(nextMapStateMap, null)
    }

    suspend fun focusCameraState(block: DragBlock, holder: ZoomStateHolder) {
        // Runs the block against the holder's state through the runner before looking up the
        // current value.
        SuspendTaskRunner.run({ holder.state() }) { anchors -> block.invoke(holder, anchors) }

        val source = holder.state().find(holder.range.current()) ?: return

        // Settles on the found value only when it is close enough and accepted.
        val mappedZoomRatio = holder.state().map(source)
        // For example, a current value of 2.3 against a mapped 2.0 differs by 0.3 and proceeds,
        // while 2.6 differs by 0.6 and stops. Because of &&, the callback is only asked once the
        // distance check passes.
        if (abs(holder.range.current() - mappedZoomRatio) < 0.5f && holder.callback(source)) {
            // The mutable value is set before apply is called with the same source.
            holder.mutable.value = source
            holder.apply(source)
        }
    }

    suspend fun launchCamera(owner: CameraLaunchers, request: CameraLaunchRequest): Any? {
        val launcher = owner.cameraLauncher
        // Returns whatever the camera launcher's launch returns, unchanged.
        return launcher.launch(request)
    }

    suspend fun launchImageLibrary(owner: CameraLaunchers, request: ImageLibraryLaunchRequest): Any? {
        val launcher = owner.imageLibraryLauncher
        // Same as launchCamera, but through the image library launcher.
        return launcher.launch(request)
    }

    /**
     * Builds a mode handler with two PreviewActions (codes 0 and 1), optionally swapped for a
     * non-null transform result. It then starts a floating action mode and suspends until the
     * section completes. The finally block also runs if the wait is cancelled.
     */
    suspend fun runPreview(surface: PreviewViewHolder, preview: PreviewTarget) {
        val view = surface.view
        val handler = surface.source
        val section = Callbacks()

        var modeHandler = ActionModeHandler(
            section,
            PreviewAction(surface, preview, 0),
            PreviewAction(surface, preview, 1),
            view,
        )
        val transform = surface.transform
        if (transform != null) {
            val transformed = transform(modeHandler)
            if (transformed != null) {
                modeHandler = transformed
            }
        }

        // Off the view's thread the action mode is started by a posted runnable.
        if (Looper.myLooper() != view.handler?.looper) {
            // The start runnable is created once and kept on the surface, so later posts reuse it
            // and removeCallbacks can find it.
            var pending = surface.pending
            if (pending == null) {
                pending = BridgeRunnable(surface, modeHandler, section, 18)
                surface.pending = pending
            }
            view.post(pending)
        } else {
            val actionMode = view.startActionMode(ActionModeCallback(modeHandler), ActionMode.TYPE_FLOATING)
            if (actionMode == null) {
                return
            }
            surface.mode = actionMode
        }

        try {
            section.completion.await()
        } finally {
            // The source is closed first, then the mode is finished, directly on the view's thread
            // or through a posted cleanup runnable.
            handler.close()
            if (Looper.myLooper() != view.handler?.looper) {
                var cleanup = surface.cleanup
                if (cleanup == null) {
                    cleanup = TaskRunnable(23, surface)
                    surface.cleanup = cleanup
                }
                view.post(cleanup)
            } else {
                surface.mode?.finish()
            }
            // Drops a posted start runnable that is still queued, then clears the stored mode.
            surface.pending?.let { view.removeCallbacks(it) }
            surface.mode = null
        }
    }

    /**
     * The target holds the update only while the source runs. The finally block resets it to null
     * even if run throws.
     */
    suspend fun applyUpdate(update: SurfaceBinding, preview: SurfaceUpdate) {
        try {
            preview.target.setValue(update)
            update.source.run()
        } finally {
            preview.target.setValue(null)
        }
    }
}
