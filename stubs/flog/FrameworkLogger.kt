// Stand-in for React Native's FLog.
package flog

object FrameworkLogger {
    @JvmStatic
    fun warn(source: Class<*>, message: String, error: Throwable) {
        android.util.Log.w(source.simpleName, message, error)
    }
}
