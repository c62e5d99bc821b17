// Stand-in for Media3's Log and a device summary string.
package mediautil

object Logs {
    @JvmStatic
    fun warn(tag: String, message: String) {
        android.util.Log.w(tag, message)
    }
}

object DeviceInfo {
    @JvmStatic
    val summary: String
        get() = android.os.Build.MANUFACTURER + " " + android.os.Build.MODEL
}
