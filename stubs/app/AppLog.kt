// Stand-in for Expo's info log helper: writes to android.util.Log.
package app

import android.util.Log

object AppLog {
    @JvmStatic
    fun i(message: String) {
        Log.i("ExpoModulesCore", message)
    }
}
