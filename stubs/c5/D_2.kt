// Stand-in for the Camera2 CameraManager wrapper under its renamed name (a merged class picked by kind); not run here.
package c5

open class D_2(@JvmField val kind: Int) {
    open fun H(cameraId: String, callback: F.i_2): Unit = throw UnsupportedOperationException()
}
