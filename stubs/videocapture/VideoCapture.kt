// Stand-in for CameraX's video capture: recording handle, record events, recorder state and the use case.
package videocapture

import camerapipeline.DeferrableSurface
import app.util.DispatchRunnable

class RecordEvent

class RecordingHandle(@JvmField val eventListener: DispatchRunnable)

class RecorderState {
    @JvmField var audioAmplitude: Double = 0.0
}

interface SurfaceCloseCallback

open class VideoCaptureUseCase {
    @JvmField var activeSurface: DeferrableSurface? = null

    open fun resetPipeline() {}
}
