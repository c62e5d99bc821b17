// Stand-in for CameraX's Logger: debug lines go to android.util.Log.
package app.util

import android.util.Log

object Logger {
    @JvmStatic
    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }
}
