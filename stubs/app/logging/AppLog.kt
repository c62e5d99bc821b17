// Stand-in for camera-pipe's Log level check.
package app.logging

import android.util.Log

object AppLog {
    @JvmStatic
    fun isEnabled(tag: String): Boolean = Log.isLoggable(tag, Log.DEBUG)

    @JvmStatic
    fun isLoggable(tag: String): Boolean = Log.isLoggable(tag, Log.DEBUG)

    @JvmStatic
    fun isDebugEnabled(tag: String): Boolean = Log.isLoggable(tag, Log.DEBUG)

    @JvmStatic
    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }

    fun warn(tag: String, message: String) {
        Log.w(tag, message)
    }
}
