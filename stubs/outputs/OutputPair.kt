// Stand-in for CameraX's DualOutConfig: the primary and secondary output configs.
package outputs

import android.graphics.Rect

class OutConfig(@JvmField val cropRect: Rect, @JvmField val rotationDegrees: Int, @JvmField val mirroring: Boolean, @JvmField val format: Int)

class OutputPair(@JvmField val primary: OutConfig, @JvmField val secondary: OutConfig)
