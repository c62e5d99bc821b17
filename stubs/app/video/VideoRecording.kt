// Stand-in for CameraX video's Recorder: its encoder session, media spec, surface request handler and session resolvers.
package app.video

import app.concurrent.AdapterFuture
import app.encoderconfig.EncoderConfig
import futureadapter.FutureCompleter
import futureadapter.FutureResolver
import java.util.concurrent.Executor

typealias EncoderSession = encoding.EncoderSession

class MediaSpec(@JvmField val videoSpec: Any?)

class VideoRecorder(
    @JvmField val encoderFactory: Any?,
    @JvmField val sequentialExecutor: Executor,
    @JvmField val executor: Executor,
    @JvmField val mediaSpecSource: Any?,
) {
    @JvmField var encoderSession: EncoderSession = EncoderSession(encoderFactory, sequentialExecutor, executor)
    @JvmField var videoCapabilities: Any? = null
    @JvmField var dataSpaceQuirkEnabled = false
    @JvmField var videoEncoderConfig: EncoderConfig? = null

    companion object {
        @JvmStatic
        fun resolveMediaSpec(source: Any?): Any? = source
    }
}

class SurfaceRequestHandler(@JvmField val recorder: VideoRecorder)

class SessionResolver(@JvmField val session: EncoderSession, @JvmField val kind: Int) : FutureResolver {
    @JvmField var completer: FutureCompleter? = null

    /**
     * This only stores the completer and returns a label, unlike CameraX, which creates and
     * configures the video encoder at this step.
     */
    override fun configureVideoEncoder(completer: FutureCompleter): Any? {
        this.completer = completer
        return "VideoEncoderSession." + (if (kind == 0) "ready" else "released")
    }
}

fun interface SurfaceUpdateListener {
    fun onSurfaceUpdate(surface: Any?)
}
