// Stand-in for CameraX's recorder pieces that deferred tasks drive: the encoder session, a recording's completion and the video setup retry.
package video

import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executor

interface EncoderSession {
    fun release()
}

class RecordingTask(@JvmField val completion: CompletableFuture<Any?>)

class PendingRelease {
    fun addListener(listener: Runnable, executor: Executor) {
        // Hands the listener to the executor at once, as though the release had finished, whereas
        // a future's listener runs only on completion.
        executor.execute(listener)
    }
}

open class RetryRecorder(@JvmField val executor: Executor) {
    open fun pendingRelease(): PendingRelease = PendingRelease()
}

class VideoSetupRetry(
    @JvmField val recorder: RetryRecorder,
    @JvmField val surface: Any?,
    @JvmField val timebase: Any?,
    @JvmField val attempt: Int,
) {
    @JvmField
    var cancelled = false
}
