// Stand-in for CameraX's Logger under a second renamed package: debug lines to android.util.Log.
package log

import android.util.Log

object AppLog {
    @JvmStatic
    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }
}
