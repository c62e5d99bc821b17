// Stand-in for CameraX's request handler: a callback taking a camera request.
package handlers

fun interface RequestHandler {
    fun invoke(request: camera.CameraRequest)
}
