// Stand-in for CameraX parts: a camera event, capture exception, event listener, image processor and orientation monitor.
package camera

import camerabase.ImageReader

class CameraEvent

class LazyHolder(private val initializer: () -> Any?) {
    private val lazyValue = lazy(initializer)

    fun isInitialized(): Boolean = lazyValue.isInitialized()

    fun getValue(): Any? = lazyValue.value
}

class CaptureException(@JvmField val imageCaptureError: Int, message: String, cause: Throwable?) : Exception(message, cause)

interface EventListener {
    fun onEvent(event: CameraEvent)
}

open class ImageProcessor {
    @JvmField val lock = Any()
    @JvmField var pendingCount = 0

    open fun processImage(reader: ImageReader) {}
}

class OrientationListener {
    @JvmField var enabled = true

    fun disable() {
        enabled = false
    }
}

class OrientationMonitor {
    @JvmField val lock = Any()
    @JvmField val listener = OrientationListener()
    @JvmField val callbacks: MutableMap<Any?, Any?> = HashMap()
    @JvmField var lastRotation = -1
}

open class DeviceManager {
    open fun shutdown() {}
}
