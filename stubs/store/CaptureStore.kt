// Stand-in for CameraX's use-case attachment store (renamed): entries by stream key under a lock.
package store

class CaptureStore {
    @JvmField val lock = Any()
    @JvmField val entries = LinkedHashMap<capture.StreamKey, Any?>()
}
