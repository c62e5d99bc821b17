// Stand-in for CameraX's camera availability callbacks and the camera request handed to a handler.
package camera

import android.hardware.camera2.CameraManager

open class AvailabilityListener : CameraManager.AvailabilityCallback()

open class AvailabilityMonitor : CameraManager.AvailabilityCallback()

class CameraRequest

class CameraTracker(@JvmField val cameraManager: CameraManager)
