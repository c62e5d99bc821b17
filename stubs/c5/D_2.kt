// Stand-in for the Camera2 CameraManager wrapper under its renamed name; not run here.
package c5

interface D_2 {
    fun H(cameraId: String, callback: F.i_2)
}
