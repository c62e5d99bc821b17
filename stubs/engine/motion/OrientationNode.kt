// Stand-in for Compose foundation's AnchoredDraggableNode: keeps what its element sets.
package engine.motion

import app.compose.ZoomStateHolder
import app.config.defaults.DefaultsConfig

class OrientationNode<T>(var measurer: Any?, var vertical: Boolean, var extra: Any?, var orientation: Orientation) {
    var zoomState: ZoomStateHolder? = null
    var defaults: DefaultsConfig? = null

    fun resetZoom(defaults: DefaultsConfig?) {}

    /**
     * Ignores changed, while the library node also resets its pointer input on updates.
     */
    fun updateMeasures(measurer: Any?, vertical: Boolean, extra: Any?, orientation: Orientation, changed: Boolean) {
        this.measurer = measurer
        this.vertical = vertical
        this.extra = extra
        this.orientation = orientation
    }
}
