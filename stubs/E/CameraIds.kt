// Stand-in for CameraX camera-pipe's CameraId and CameraError helpers; not run here.
package E

object o_2 {
    @JvmStatic
    fun b(cameraId: String): String = "CameraId($cameraId)"
}

class i_2(@JvmField val value: Int)
