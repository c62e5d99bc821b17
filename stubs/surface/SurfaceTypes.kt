// Stand-in for CameraX's camera internal endpoint, deferrable surface and OutputConfig.
package surface

import config.RangeProfile

interface CameraEndpoint

class SurfaceRef

class OutputDescriptor(@JvmField val surface: SurfaceRef, @JvmField val sharedSurfaces: List<*>, @JvmField val mirrorMode: Int?, @JvmField val surfaceGroupId: Int?, @JvmField val dynamicRange: RangeProfile)
