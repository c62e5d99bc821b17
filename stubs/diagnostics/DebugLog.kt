// Stand-in for React Native's FLog: debug lines to android.util.Log.
package diagnostics

import android.util.Log

object DebugLog {
    @JvmStatic
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }
}
