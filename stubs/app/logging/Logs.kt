// Stand-in for CameraX's Logger.d.
package app.logging

object Logs {
    @JvmStatic
    fun debug(tag: String, message: String) {
        android.util.Log.d(tag, message)
    }
}
