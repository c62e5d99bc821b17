// Stand-in for CameraX's ProcessingRequest/TakePictureRequest records (renamed): request, session, config, step.
package processing

import java.util.concurrent.Executor
import java.util.concurrent.Future

class ProcessingRequest(@JvmField val requestId: Int, @JvmField val session: Any?)

class CapturedFuture(@JvmField val future: Future<*>)

class ProcessingSession(@JvmField val config: Any?, @JvmField val captured: CapturedFuture) {
    @JvmField var aborted = false
    @JvmField var released = false

    fun release() {
        released = true
    }
}

class AlphaConfig(@JvmField val executor: Executor, @JvmField val pendingCapture: Any?)

class ProcessingStep(@JvmField val config: AlphaConfig, @JvmField val payload: Any?, @JvmField val kind: Int) : Runnable {
    override fun run(): Unit = throw UnsupportedOperationException()
}

class ProcessingPipeline {
    @JvmField val sessions = LinkedHashSet<ProcessingSession>()
}
