// Stand-in for CameraX's CameraControl.OperationCanceledException-style error with a code.
package app.camera

class CameraException(message: String, @JvmField val code: Int) : Exception(message)
