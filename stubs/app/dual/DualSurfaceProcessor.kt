// Stand-in for CameraX's DualSurfaceProcessor.
package app.dual

import app.surface.GlRenderer

open class DualSurfaceProcessor(@JvmField val renderer: GlRenderer = GlRenderer()) {
    @JvmField var released = false
}
