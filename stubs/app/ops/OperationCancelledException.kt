// Stand-in for CameraX's OperationCanceledException.
package app.ops

class OperationCancelledException(message: String, cause: Throwable?) : Exception(message, cause)
