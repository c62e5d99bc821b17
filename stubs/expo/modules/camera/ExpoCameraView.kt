// Stand-in for expo-camera's camera view: the CameraX camera that it binds, its props (mirror, torch through the app's observable property, zoom), focus on a tap, and taking a picture through the app's capture callback and save steps.
package expo.modules.camera

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.camera.core.Camera
import app.bridge.CaptureSuspendLambda
import app.camera.dispatch.DispatchRunnable
import app.ui.props.StyleObservableProperty
import capture.PendingCapture
import expo.bridge.PromiseCallbacks
import java.io.File
import processing.AlphaConfig
import save.PhotoSaver

@SuppressLint("ViewConstructor", "ClickableViewAccessibility")
open class ExpoCameraView(context: Context) : FrameLayout(context) {
    var mirror: Boolean = false

    val scope = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Unconfined + kotlinx.coroutines.SupervisorJob())

    val camera = Camera(scope)

    private var enableTorch by StyleObservableProperty(this)

    /** Saves a taken picture as expo-camera's ResolveTakenPicture does, on the caller's thread. */
    @Suppress("UNCHECKED_CAST")
    private val saver = PhotoSaver { task -> (CaptureSuspendLambda(task, null, 10) as suspend (Any?) -> Any?).invoke(null) }

    init {
        setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) camera.startFocusAndMetering(event.x / width, event.y / height)
            true
        }
    }

    fun setProps(props: Map<String, Any?>) {
        (props["mirror"] as Boolean?)?.let { mirror = it }
        if (props.containsKey("enableTorch")) enableTorch = props["enableTorch"] as Boolean
        (props["zoom"] as Number?)?.let { camera.setLinearZoom(it.toFloat()) }
    }

    fun setTorchEnabled(enabled: Boolean) {
        camera.enableTorch(enabled)
    }

    fun onPictureSaved(bundle: android.os.Bundle) {
        js.JsHost.send("onPictureSaved", bundle)
    }

    fun takePicture(options: PictureOptions, promise: PromiseCallbacks, cacheDirectory: File) {
        val executor = context.mainExecutor
        camera.takePicture(executor, { image ->
            DispatchRunnable(23, AlphaConfig(executor, PendingCapture(promise, options, cacheDirectory, this, saver)), image).run()
        }) { promise.reject("E_TAKING_PICTURE_FAILED", it.message, it) }
    }

    companion object {
        @JvmStatic
        fun e(holder: appctx.AppContextHolder, view: ExpoCameraView): Any? = throw UnsupportedOperationException()

        @JvmStatic
        fun b(texture: android.graphics.SurfaceTexture, view: ExpoCameraView, request: cameracore.SurfaceRequestHandle) {
            request.provideSurface(android.view.Surface(texture), view.context.mainExecutor) { texture.release() }
        }
    }
}
