// Stand-in for CameraX's Logger under the name the files use: debug lines to android.util.Log.
package logging

object Logger {
    @JvmStatic
    fun d(tag: String, message: String) {
        android.util.Log.d(tag, message)
    }

    @JvmStatic
    fun warn(tag: String, message: String) {
        android.util.Log.w(tag, message)
    }

    @JvmStatic
    fun error(tag: String, message: String) {
        android.util.Log.e(tag, message)
    }

    @JvmStatic
    fun debug(tag: String, message: String) {
        android.util.Log.d(tag, message)
    }
}
