// Stand-in for CameraX's ScreenFlashWrapper: its pending listener.
package flash

open class ScreenFlashWrapper {
    @JvmField val lock = Any()
    @JvmField var pendingListener: Any? = null

    /**
     * Only drops the listener, without taking the lock, whereas CameraX's wrapper calls the
     * listener's onCompleted under the lock before dropping it.
     */
    open fun completePending() {
        pendingListener = null
    }
}
