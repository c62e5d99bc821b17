// Stand-in for CameraX's SurfaceProcessorNode pieces: the processor, its input, stream edges and their listeners.
package app.processing

import android.graphics.Matrix
import android.graphics.Rect
import android.util.Size
import app.async.ListenableFuture
import app.camera.CameraHandle

interface FrameProcessor {
    fun release()

    fun onInputSurface(request: Any?)
}

class StreamSpec(@JvmField val resolution: Size) {
    class Builder(@JvmField var resolution: Size) {
        fun build() = StreamSpec(resolution)
    }

    fun toBuilder() = Builder(resolution)
}

class SurfaceHolder {
    /**
     * Always throws here, whereas CameraX's DeferrableSurface returns a future of its surface.
     */
    fun getSurface(): ListenableFuture = throw UnsupportedOperationException()
}

class StreamEdge(
    @JvmField val targets: Int,
    @JvmField val format: Int,
    @JvmField val streamSpec: StreamSpec,
    @JvmField val transform: Matrix,
    @JvmField val hasCameraTransform: Boolean,
    @JvmField val cropRect: Rect,
    @JvmField val rotationDegrees: Int,
    @JvmField val targetRotation: Int,
    @JvmField val mirroring: Boolean,
) {
    @JvmField val closeListeners = ArrayList<Any?>()
    @JvmField var consumerLinked = false
    @JvmField val surfaceHolder = SurfaceHolder()

    /**
     * Always null here, whereas CameraX's SurfaceEdge builds a SurfaceRequest for the camera.
     */
    fun createSurfaceRequest(camera: CameraHandle?, streaming: Boolean): Any? = null

    fun addOnInvalidated(task: Runnable) {}

    fun checkNotClosed() {}
}

class ProcessorInput(@JvmField val inputEdge: StreamEdge, @JvmField val outputConfigs: Any?)

class EdgeCloseListener(@JvmField val kind: Int, @JvmField val outputs: Any?)

class SurfaceLinkFunction(
    @JvmField val edge: StreamEdge,
    @JvmField val holder: SurfaceHolder,
    @JvmField val format: Int,
    @JvmField val transform: Any?,
    @JvmField val extra: Any?,
)
