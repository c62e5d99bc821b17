// Stand-in for CameraX's Logger and a plain app log: debug, info, warning and error lines to android.util.Log.
package logging

import android.util.Log

object AppLog {
    @JvmStatic
    fun isDebugEnabled(tag: String): Boolean = Log.isLoggable(tag, Log.DEBUG)

    @JvmStatic
    fun isWarnEnabled(): Boolean = true

    @JvmStatic
    fun isErrorEnabled(): Boolean = true

    @JvmStatic
    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }

    @JvmStatic
    fun error(tag: String, message: String, cause: Throwable?) {
        Log.e(tag, message, cause)
    }

    @JvmStatic
    fun warn(tag: String, message: String) {
        Log.w(tag, message)
    }

    @JvmStatic
    fun log(message: String) {
        Log.i("AppLog", message)
    }
}
