// Stand-in for CameraX's capture request id and the capture error sent for it.
package capture

import camera.CaptureException

class CaptureRequest(@JvmField val requestId: Int)

class CaptureError(@JvmField val requestId: Int, @JvmField val error: CaptureException)
