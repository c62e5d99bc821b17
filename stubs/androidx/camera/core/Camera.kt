// Stand-in for CameraX bound to a camera view, with the camera-pipe integration under it: a camera that captures the picture it is given, and keeps the focus, metering, torch and zoom state that its control sets through camera-pipe's request steps.
package androidx.camera.core

import android.graphics.PointF
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.params.MeteringRectangle
import app.bridge.CacheHolder
import app.bridge.CameraControlSuspendLambda
import app.bridge.CameraDevice2
import app.bridge.CameraGraphSession
import app.bridge.CameraSuspendLambda
import app.bridge.CaptureRequestBuilder
import app.bridge.CaptureTemplate
import app.bridge.DeviceFocus
import app.bridge.FocusTimeoutCoroutine
import app.bridge.ParameterState
import app.camera.DEFAULT_METERING_REGIONS
import app.coroutines.CaptureRequestFlow
import camera.CameraCallbackAdapter
import camera.CameraPipeline
import capture.CaptureRequestConfig
import capture.CaptureSession
import capture.ImageProxy
import java.nio.ByteBuffer
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import mainthread.MainDispatcher
import processing.ImageProcessor
import store.StateRef

class Camera(private val scope: CoroutineScope) {
    companion object {
        /** What is in front of the lens: the JPEG, with the sensor's EXIF orientation, that the next capture hands over. */
        @JvmField var scene: ByteArray? = null

        const val MAX_ZOOM_RATIO = 4f
        const val AUTO_CANCEL_MS = 5000L
    }

    var torchOn = false
        private set

    /** The auto-focus regions in effect. */
    var focusRegions: List<Any?> = DEFAULT_METERING_REGIONS.toList()
        private set

    /** The request parameters that the camera runs with, as the request control last submitted them. */
    var submitted: Map<CaptureTemplate, ParameterState> = emptyMap()
        private set

    private var autoCancel: Job? = null

    val focus = DeviceFocus { scope.launch { CameraControlSuspendLambda(requestControl).invoke() } }

    val requestControl: CacheHolder = object : CacheHolder, CacheHolder.Graph, CacheHolder.SessionProvider, CacheHolder.GraphSession {
        override val cameraGraph get() = this
        override val parameters = LinkedHashMap<CaptureTemplate, ParameterState>()

        override suspend fun emit(parameters: Map<CaptureTemplate, ParameterState>, extra: Any?): Any? {
            submitted = parameters
            return null
        }

        override fun sessionProvider() = this

        override suspend fun acquireSession() = this

        override fun cancelFocus(timeoutMs: Long) = CompletableDeferred<Any?>(Unit)

        override fun updateMeteringRegions(ae: List<Any?>, af: List<Any?>, awb: List<Any?>): CompletableDeferred<Any?> {
            focusRegions = af
            return CompletableDeferred(Unit)
        }

        override fun close() {}
    }

    private val torchGraph = object : CameraGraphSession, CameraGraphSession.GraphContext, CameraGraphSession.Graph, CameraGraphSession.Session {
        override val graphContext get() = this

        override fun graph() = this

        override suspend fun acquireSession() = this

        override fun setTorchOn(): Any? {
            torchOn = true
            return null
        }

        override fun close() {}
    }

    fun enableTorch(enabled: Boolean) {
        // Turning the torch off only clears the flag here, with no request through a graph, while
        // turning it on goes through the launched request steps. Camera2 CameraX sends a torch
        // request both ways.
        if (enabled) scope.launch { CameraSuspendLambda(torchGraph, 1).invoke() } else torchOn = false
    }

    /** Sets the zoom between none (0) and the largest (1); no zoom leaves the zoom ratio out of the requests. */
    fun setLinearZoom(zoom: Float) {
        val key = CaptureRequest.CONTROL_ZOOM_RATIO
        if (zoom <= 0f) {
            scope.launch { CameraControlSuspendLambda(requestControl, listOf(key)).invoke() }
            return
        }
        val state = requestControl.parameters[CaptureTemplate.DEFAULT] ?: ParameterState()
        val builder = CaptureRequestBuilder().apply { addAll(state.options.config) }
        // The ratio runs straight from 1 to 4: zoom 0.5 gives 1 + 0.5 × 3 = 2.5. Values above 1
        // are not checked, so zoom 2 gives 7. CameraX fails setLinearZoom with
        // IllegalArgumentException outside 0 to 1.
        builder.config[key] = 1 + zoom * (MAX_ZOOM_RATIO - 1)
        requestControl.parameters[CaptureTemplate.DEFAULT] = ParameterState(builder, state.values, state.entries, state.template)
        scope.launch { requestControl.emit(CacheHolder.snapshot(requestControl.parameters), null) }
    }

    /** Focuses and meters on a point of the preview (each coordinate 0 to 1 of the sensor) until the auto-cancel delay has passed. */
    fun startFocusAndMetering(x: Float, y: Float): CaptureRequestFlow {
        autoCancel?.cancel()
        val result = CaptureRequestFlow()
        synchronized(focus.meteringState.lock) { focus.meteringState.pendingFocus = PointF(x, y) }
        // The point is scaled to a fixed 0 to 1000 grid with a 100 by 100 box, whatever the
        // sensor's size: (0.5, 0.5) gives a box at (500, 500). CameraX maps the point into the
        // sensor's active array instead.
        focusRegions = listOf(MeteringRectangle((x * 1000).toInt(), (y * 1000).toInt(), 100, 100, MeteringRectangle.METERING_WEIGHT_MAX))
        autoCancel = scope.launch(MainDispatcher.dispatcher) {
            suspendCoroutineUninterceptedOrReturn<Any?> { c -> FocusTimeoutCoroutine(AUTO_CANCEL_MS, focus, CameraDevice2(), result, null).invoke(this, c) }
        }
        return result
    }

    /** Captures what is in front of the lens through the capture pipeline and hands the image over on [executor]. */
    fun takePicture(executor: Executor, onCaptured: (ImageProxy) -> Unit, onError: (Exception) -> Unit) {
        val processor = ImageProcessor { _, _ -> scene ?: throw IllegalStateException("Nothing is in front of the lens") }
        val session = CaptureSession(StateRef(CameraPipeline(CameraPipeline.Handle(processor))))
        val configs = arrayListOf(CaptureRequestConfig(CaptureRequestConfig.Options(mapOf(CaptureRequestConfig.QUALITY to 100))))
        val bytes = try {
            // The capture runs and blocks on the calling thread, and only the hand-over goes to
            // the executor. CameraX captures asynchronously.
            CameraCallbackAdapter(0, session, configs).apply(null).get() as ByteArray
        } catch (e: ExecutionException) {
            executor.execute { onError(e.cause as Exception) }
            return
        }
        executor.execute {
            onCaptured(object : ImageProxy {
                override fun planes() = listOf(ImageProxy.Plane { ByteBuffer.wrap(bytes) })

                override fun close() {}
            })
        }
    }
}
