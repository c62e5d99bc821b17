// Stand-in for CameraX's SurfaceEdge and the transform that links it to its consumer.
package processing

import android.util.Size
import java.util.concurrent.CompletableFuture

class StreamSpec(@JvmField val resolution: Size)

class SurfaceHolder {
    fun future(): CompletableFuture<Any?> = CompletableFuture.completedFuture(null)
}

class OutputEdge(@JvmField val streamSpec: StreamSpec, @JvmField val hasTransform: Boolean, @JvmField val surfaceHolder: SurfaceHolder) {
    @JvmField var linked = false
    @JvmField var closed = false

    fun checkNotClosed() {
        check(!closed) { "Edge is already closed." }
    }
}

class LinkFunction(@JvmField val edge: OutputEdge, @JvmField val holder: SurfaceHolder, @JvmField val format: Int, @JvmField val primaryInfo: Any?, @JvmField val secondaryInfo: Any?)

/** CameraX's SurfaceOutput: the surface it hands out for an executor and a close listener. */
interface SurfaceOutput {
    fun getSurface(executor: java.util.concurrent.Executor, listener: Any?): android.view.Surface
}

/** CameraX's OpenGlRenderer as DefaultSurfaceProcessor reads it. */
class GlRenderer(@JvmField val glThread: Any?) {
    @JvmField var initialized = false
    @JvmField var externalTextureId = 0

    /**
     * Empty here, whereas CameraX's OpenGlRenderer registers the surface so frames are rendered to
     * it.
     */
    fun addOutputSurface(surface: android.view.Surface) {}
}

/** CameraX's DefaultSurfaceProcessor. */
open class SurfaceProcessor(
    @JvmField val executor: java.util.concurrent.Executor,
    @JvmField val renderer: GlRenderer,
    @JvmField val glHandler: android.os.Handler
) : android.graphics.SurfaceTexture.OnFrameAvailableListener {
    @JvmField var inputSurfaceCount = 0
    @JvmField val outputSurfaces: MutableMap<Any?, Any?> = LinkedHashMap()
    @JvmField val pendingSnapshots: MutableList<Any?> = ArrayList()

    /**
     * Empty here, whereas DefaultSurfaceProcessor updates the texture image and renders the frame
     * to each output surface.
     */
    override fun onFrameAvailable(texture: android.graphics.SurfaceTexture) {}
}

class SnapshotRequest

class SurfaceReleaseListener(@JvmField val processor: Any?, @JvmField val request: Any?, @JvmField val texture: Any?, @JvmField val surface: Any?)

fun interface ImageProcessor {
    fun process(quality: Int, rotation: Int): Any?
}

class ResultConsumer(private val kind: Int, private val completer: futures.ResultCompleter) : java.util.function.Consumer<Any?> {
    override fun accept(value: Any?) {
        completer.set(null)
    }
}
