// Stand-in for Fresco's FLog and Media3's Log: lines go to android.util.Log.
package log

import android.util.Log

object FormatLog {
    @JvmStatic
    fun w(tag: String, format: String, arg: Any?) {
        Log.w(tag, String.format(format, arg))
    }

    @JvmStatic
    fun e(tag: String, message: String, error: Throwable) {
        Log.e(tag, message, error)
    }
}

object MediaLog {
    @JvmStatic
    fun w(tag: String, message: String) {
        Log.w(tag, message)
    }
}
