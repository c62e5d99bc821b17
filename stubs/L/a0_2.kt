// Stand-in for CameraX's ImageCaptureException under its renamed name.
package L

class a0_2(@JvmField val imageCaptureError: Int, message: String, cause: Throwable?) : Exception(message, cause)
