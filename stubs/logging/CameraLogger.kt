// Stand-in for CameraX's Logger under the name the files use: debug and warning lines.
package logging

object CameraLogger {
    @JvmStatic
    fun debug(tag: String, message: String) {
        android.util.Log.d(tag, message)
    }

    @JvmStatic
    fun warn(tag: String, message: String, error: Throwable) {
        android.util.Log.w(tag, message, error)
    }
}
