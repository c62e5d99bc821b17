// Stand-in for camera2 session records (renamed): a capture callback holder and zoom limits.
package session

import android.hardware.camera2.CameraCaptureSession

class CaptureSessionHolder(@JvmField val callback: CameraCaptureSession.CaptureCallback)

class ZoomLimits {
    @JvmField var enabled = true
    @JvmField val lock = Any()
    @JvmField var current: Any? = null
    @JvmField var index = 0
    @JvmField val items = ArrayList<Any?>()
}
