// Stand-in for Compose's MonotonicFrameClock (renamed) and the frame callback it runs.
package frames

import kotlin.coroutines.Continuation

class FrameCallback(@JvmField val kind: Int, @JvmField val action: Any?) : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long): Any? = throw UnsupportedOperationException()
}

interface FrameClock {
    fun awaitFrame(callback: FrameCallback, cont: Continuation<*>): Any?
}
