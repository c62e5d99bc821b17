// Stand-in for Media3's DrmSessionManager and DefaultDrmSessionManager.
package drm

import java.util.UUID

/**
 * Declares no methods, unlike Media3's interface, which acquires sessions and reports crypto
 * types.
 */
interface DrmSessionManager {
    companion object {
        @JvmField val UNSUPPORTED: DrmSessionManager = object : DrmSessionManager {}
    }
}

class DefaultDrmSessionManager(
    @JvmField val uuid: UUID,
    @JvmField val callback: Any?,
    @JvmField val keyRequestParameters: HashMap<Any?, Any?>,
    @JvmField val multiSession: Boolean,
    @JvmField val useDrmSessionsForClearContentTrackTypes: IntArray,
    @JvmField val playClearSamplesWithoutKeys: Boolean,
    @JvmField val loadErrorHandlingPolicy: Any?,
) : DrmSessionManager {
    @JvmField val sessions = ArrayList<Any?>()
    @JvmField var offlineKeySetId: ByteArray? = null
}
