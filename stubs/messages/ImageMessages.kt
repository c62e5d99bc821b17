// Stand-in for the image manipulator's error message text.
package messages

object ImageMessages {
    @JvmStatic
    fun loadFailed(uri: android.net.Uri): String = "Cannot load image from $uri"
}
