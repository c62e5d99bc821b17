// Stand-in for camera-pipe's Log level checks.
package app.logging

import android.util.Log

object CameraLogging {
    @JvmStatic
    fun isDebugEnabled(tag: String): Boolean = Log.isLoggable(tag, Log.DEBUG)

    @JvmStatic
    fun isWarnEnabled(): Boolean = Log.isLoggable("CXCP", Log.WARN)

    @JvmStatic
    fun isErrorEnabled(): Boolean = Log.isLoggable("CXCP", Log.ERROR)
}
