// Stand-in for CameraX's Logger.
package cameralog

object CameraLogger {
    @JvmStatic
    fun error(tag: String, message: String, error: Throwable?) {
        android.util.Log.e(tag, message, error)
    }
}
