// Stand-in for CameraX camera2's session configuration types.
package capture

class SessionParams(@JvmField val sessionType: Int, @JvmField val cameraId: String)

class SessionQuirks

object CameraSpec {
    @JvmStatic
    fun isLegacy(spec: Any?): Boolean = false
}
