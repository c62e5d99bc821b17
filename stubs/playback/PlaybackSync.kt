// Stand-in for Media3's playback thread, its lock and the controller that builds a pending state.
package playback

import java.util.concurrent.atomic.AtomicReference

open class PlaybackThread {
    open fun ensureStarted() {}
}

open class PlaybackLock {
    @JvmField val lock = Any()

    open fun prepare() {}
}

open class PlaybackController {
    @JvmField val pendingState = AtomicReference<Any?>()
    @JvmField var lastParameters: Any? = null

    open fun buildState(holder: Any?, parameters: Any?, flags: Int): Any? = holder
}
