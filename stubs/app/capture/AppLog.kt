// Stand-in for CameraX camera2-pipe's Log: whether a tag logs at debug level.
package app.capture

object AppLog {
    @JvmStatic
    fun isEnabled(tag: String): Boolean = android.util.Log.isLoggable(tag, android.util.Log.DEBUG)
}
