// Stand-in for CameraX's PreviewView: its transformation state, implementation, active stream observer and the observer's state.
package preview

import android.graphics.Matrix
import android.graphics.Rect
import android.util.Size
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicReference

class PreviewTransform {
    var cropRect: Rect? = null
    var rotation = 0
    var targetRotation = 0
    var resolution: Size? = null
    var frontFacing = false
    var cameraTransform: Matrix? = null
    var sensorTransform: Matrix? = null
}

open class TexturePreview

enum class StreamState { IDLE, STREAMING }

open class StreamObserver {
    var state = StreamState.IDLE
        private set

    @JvmField
    var pendingFuture: Future<*>? = null

    fun updateState(state: StreamState) {
        this.state = state
    }
}

open class PreviewHost {
    val transform = PreviewTransform()
    var implementation: Any? = null
    var useFullTransform = false
    val activeObserver = AtomicReference<StreamObserver?>(null)

    /**
     * Does nothing here, unlike PreviewView, which asks its implementation to redraw with the
     * current transform.
     */
    fun redraw() {}
}
