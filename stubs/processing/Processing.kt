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
