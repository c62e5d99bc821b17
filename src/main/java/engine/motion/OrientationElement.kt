/*
 * Builds and refreshes an OrientationNode for Compose's modifier system. create makes a node with
 * Orientation.Vertical and copies the zoom state and defaults into it, while update pushes this
 * element's values into an existing node. A new zoom state resets the node's zoom, and any zoom or
 * orientation change is reported to updateMeasures. Equality covers zoomState, vertical and
 * defaults.
 */
package engine.motion

import androidx.compose.ui.node.ModifierNodeElement
import app.compose.ZoomStateHolder
import app.config.defaults.DefaultsConfig

/**
 * Modifier element that creates and updates an [OrientationNode] with
 * vertical orientation.
 */
internal class OrientationElement<T>(
    private val zoomState: ZoomStateHolder,
    private val vertical: Boolean,
    private val defaults: DefaultsConfig?,
) : ModifierNodeElement<OrientationNode<*>>() {

    override fun create(): OrientationNode<*> {
        val orientation = Orientation.Vertical
        return OrientationNode<T>(OrientationLayout.measurer, vertical, null, orientation).apply {
            zoomState = this@OrientationElement.zoomState
            this@apply.orientation = orientation
            this@apply.defaults = this@OrientationElement.defaults
        }
    }

    override fun update(node: OrientationNode<*>) {
        val orientation = Orientation.Vertical
        with(node) {
            // Defaults are copied on every update, whether or not anything else changed.
            defaults = this@OrientationElement.defaults
            var changed = false
            if (zoomState != this@OrientationElement.zoomState) {
                zoomState = this@OrientationElement.zoomState
                // Replacing the zoom state resets zoom from this element's defaults.
                resetZoom(this@OrientationElement.defaults)
                changed = true
            }
            if (this.orientation != orientation) {
                this.orientation = orientation
                changed = true
            }
            // changed tells updateMeasures whether the zoom state or orientation was replaced.
            updateMeasures(measurer, this@OrientationElement.vertical, null, orientation, changed)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrientationElement<*>) return false
        return zoomState == other.zoomState &&
            vertical == other.vertical &&
            defaults == other.defaults
    }

    override fun hashCode(): Int {
        var result = zoomState.hashCode()
        // Orientation.Vertical is the same for every instance, so equal elements still hash
        // equally although equals skips it.
        result = 31 * result + Orientation.Vertical.hashCode()
        result = (31 * result + vertical.hashCode()) * 28629151
        // Null defaults add 0.
        result += defaults?.hashCode() ?: 0
        return result
    }
}
