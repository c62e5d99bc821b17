// Stand-in for CameraX's SurfaceProcessorNode.OutConfig.
package app.surface

import android.graphics.Rect
import android.util.Size

class OutputConfig(
    @JvmField val targets: Int,
    @JvmField val format: Int,
    @JvmField val cropRect: Rect,
    @JvmField val size: Size,
    @JvmField val rotationDegrees: Int,
    @JvmField val mirroring: Boolean,
)
