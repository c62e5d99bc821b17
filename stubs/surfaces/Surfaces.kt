// Stand-in for CameraX's SurfaceProcessor, SurfaceOutput and out config (target).
package surfaces

interface SurfaceOutput

interface SurfaceProcessor {
    fun onOutputSurface(output: SurfaceOutput)
}

class OutConfig(@JvmField val targets: Int)
