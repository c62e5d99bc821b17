// Stand-in for Media3's DefaultDrmSessionManager preacquired session reference.
package drm

import android.os.Looper

class DrmManager(@JvmField val playbackLooper: Looper) {
    @JvmField var prepareCount = 0
    @JvmField val references: MutableSet<Any?> = HashSet()

    /**
     * Always null, where Media3's returns a session for a format that carries DRM data.
     */
    fun acquireSession(looper: Looper, eventDispatcher: Any?, format: Any?, placeholder: Boolean): Any? = null
}

class SessionReference(@JvmField val manager: DrmManager, @JvmField val eventDispatcher: Any?) {
    @JvmField var released = false
    @JvmField var session: Any? = null
}
