// Stand-in for CameraX's capture pipeline records (renamed): captured image, pending capture, presence source.
package capture

import android.os.HandlerThread
import java.nio.ByteBuffer
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicBoolean

interface ImageProxy {
    fun interface Plane {
        fun buffer(): ByteBuffer
    }

    fun planes(): List<Plane>

    fun close()
}

class PendingCapture(
    @JvmField val promise: Any?,
    @JvmField val options: Any?,
    @JvmField val file: Any?,
    @JvmField val view: Any?,
    @JvmField val saver: Any?,
) {
    @JvmField var released = false

    fun release() {
        released = true
    }
}

class ProcessFailure(message: String) : Exception(message)

interface Releasable

class SerialExecutor(@JvmField val delegate: ExecutorService) : Executor {
    @JvmField val lock = Any()

    /**
     * Commands go straight to the delegate with no queue of their own, so they run one after
     * another only if the delegate does.
     */
    override fun execute(command: Runnable) = delegate.execute(command)
}

class StreamKey(@JvmField val id: Int)

fun interface ViewConfigConsumer {
    fun accept(config: app.ui.util.ViewConfig)
}

class PresenceSource(@JvmField val limits: Any, @JvmField val cameraIdSource: Any, @JvmField val lazy: Any) {
    @JvmField val started: Any = AtomicBoolean(false)
}

class PresenceController(@JvmField val source: PresenceSource, @JvmField val executor: Executor?, @JvmField val handlerThread: HandlerThread?)
