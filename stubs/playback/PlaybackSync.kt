// Stand-in for Media3's playback thread, its lock and the controller that builds a pending state.
package playback

import java.util.concurrent.atomic.AtomicReference

open class PlaybackThread {
    @JvmField var started = false

    open fun ensureStarted() {
        started = true
    }
}

open class PlaybackLock {
    @JvmField val lock = Any()
    @JvmField var prepared = false

    open fun prepare() {
        prepared = true
    }
}

open class PlaybackController {
    @JvmField val pendingState = AtomicReference<Any?>()
    @JvmField var lastParameters: Any? = null

    open fun buildState(holder: Any?, parameters: Any?, flags: Int): Any? = holder
}
