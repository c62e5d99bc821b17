// Stand-in for CameraX's Logger: debug lines to android.util.Log.
package logging

import android.util.Log

object AppLog {
    @JvmStatic
    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }
}
