// Stand-in for CameraX's output transform and an audio routing target.
package app.geometry

class OutputTransform(
    @JvmField val resolution: Any?,
    @JvmField val cropRect: Any?,
    @JvmField val camera: Any?,
    @JvmField val rotation: Int,
    @JvmField val mirroring: Boolean,
)

class AudioRoutingTarget
