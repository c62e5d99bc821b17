/*
 * Describes a progress indicator's drawing parameters for a node. create builds a fresh
 * IndicatorNodeState from every constructor value, and update pushes new values into an existing
 * node. Equality and hashing extend the base class with progress, so two elements that differ only
 * in progress are unequal and trigger an update.
 */
package indicator

import androidx.compose.ui.util.fastCoerceIn
import Cd.ActionCallback
import S1.Brush

internal class IndicatorElement(
    override val strokeWidth: Float,
    override val startAngle: Float,
    override val endAngle: Float,
    private val progress: Float,
    override val duration: Long,
    override val delay: Long,
    private val startColor: ActionCallback,
    private val endColor: ActionCallback,
    private val trackColor: ActionCallback,
    private val indicatorColor: ActionCallback,
    override val startBrush: Brush?,
    override val endBrush: Brush?,
) : ElementBase<IndicatorNodeState>() {

    /**
     * Folds progress into the base hash with the usual 31 multiplier so the hash stays consistent
     * with equals.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + progress.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (!super.equals(other)) return false

        if (other !is IndicatorElement) return false

        if (progress != other.progress) return false

        return true
    }

    override fun create(): IndicatorNodeState {
        return IndicatorNodeState(
            progress = progress,
            strokeWidth = strokeWidth,
            startAngle = startAngle,
            endAngle = endAngle,
            duration = duration,
            delay = delay,
            startColor = startColor,
            endColor = endColor,
            trackColor = trackColor,
            indicatorColor = indicatorColor,
            startBrush = startBrush,
            endBrush = endBrush,
        )
    }

    /**
     * The four colors are copied on every update, but refresh runs only when the clamped progress
     * really changes.
     */
    override fun update(node: IndicatorNodeState) {
        updateBaseParams(node)

        node.startColor = startColor
        node.endColor = endColor
        node.trackColor = trackColor
        node.indicatorColor = indicatorColor

        // Clamping makes out-of-range inputs collide: 1.4 is stored as 1f, so a later 1.2 also
        // clamps to 1f and returns early without calling refresh.
        val newProgress = progress.fastCoerceIn(0f, 1f)
        if (node.progress == newProgress) return

        node.progress = newProgress
        node.refresh()
    }
}
