// Stand-in for camera-pipe's ImageReader wrapper and its image-available listener.
package reader

fun interface ImageAvailableListener {
    fun onImageAvailable(reader: ImageReaderSource)
}

fun interface ImageReaderSource {
    fun acquireLatest(): Any?
}
