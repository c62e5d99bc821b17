// Stand-in for Media3's Log: error lines to android.util.Log.
package app.util

import android.util.Log

object Logger {
    @JvmStatic
    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }

    @JvmStatic
    fun log(tag: String, message: String) {
        Log.i(tag, message)
    }

    @JvmStatic
    fun error(tag: String, message: String, cause: Throwable?) {
        // Hands the cause straight to android.util.Log; Media3's Log folds the stack trace into
        // the message and prints no trace for an UnknownHostException.
        Log.e(tag, message, cause)
    }

    @JvmStatic
    fun warn(tag: String, message: String) {
        Log.w(tag, message)
    }

    @JvmStatic
    fun warn(tag: String, message: String, cause: Throwable?) {
        Log.w(tag, message, cause)
    }

    @JvmStatic
    fun logException(tag: String, message: String, cause: Throwable?) {
        Log.e(tag, message, cause)
    }
}
