// Stand-in for CameraX's DefaultSurfaceProcessor and its GL renderer.
package app.surface

import app.core.DynamicRange

open class GlRenderer {
    var dynamicRange: DynamicRange? = null
        private set

    open fun initialize(range: DynamicRange) {
        dynamicRange = range
    }
}

open class SurfaceProcessor(@JvmField val renderer: GlRenderer = GlRenderer()) {
    @JvmField var released = false
}
