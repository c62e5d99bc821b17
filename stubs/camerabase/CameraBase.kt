// Stand-in for CameraX's CameraRepository, a camera's release, the image reader and a fetcher task.
package camerabase

import futures.PendingResult

open class CameraInternal {
    /**
     * The result is already set when it is returned, with no camera to close; CameraX's release
     * finishes only once the camera has closed.
     */
    open fun release(): PendingResult = PendingResult().also { it.set(null) }
}

class CameraRepository {
    @JvmField val lock = Any()
    @JvmField val cameras = LinkedHashMap<Any?, CameraInternal>()
    @JvmField val releasingCameras = HashSet<CameraInternal>()
    @JvmField var deinitFuture: PendingResult? = null
    @JvmField var deinitCompleter: Any? = null
}

interface ImageReader {
    fun acquireLatestImage(): Any?
}

interface ImageAvailableListener {
    fun onImageAvailable(reader: ImageReader)
}

class Fetcher

class FetchTask(@JvmField val kind: Int, @JvmField val fetcher: Any?, @JvmField val completer: Any?) : Runnable {
    override fun run() {}
}
