// Stand-in for CameraX's output surface description and DynamicRange.
package config

import android.graphics.Rect
import android.util.Size
import surface.CameraEndpoint

class OutputSurfaceInfo(@JvmField val size: Size, @JvmField val cropRect: Rect, @JvmField val camera: CameraEndpoint?, @JvmField val rotationDegrees: Int, @JvmField val mirroring: Boolean)

class RangeProfile
