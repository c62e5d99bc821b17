/*
 * Describes an animated indicator track for an IndicatorNode. create copies every constructor
 * value into a new node, and update keeps the node's running animation in step with clamped
 * progress. Equality and hashing add progress to the base class's fields.
 */
package indicator

import S1.Brush

internal class TrackElement(
    override val delay: Long,
    override val duration: Long,
    override val startBrush: Brush?,
    override val endBrush: Brush?,
    override val strokeWidth: Float,
    private val progress: Float,
    override val startAngle: Float,
    override val endAngle: Float,
) : NodeElement<IndicatorNode>() {
    override fun create(): IndicatorNode {
        return IndicatorNode(
            delay = delay,
            duration = duration,
            startBrush = startBrush,
            endBrush = endBrush,
            strokeWidth = strokeWidth,
            progress = progress,
            startAngle = startAngle,
            endAngle = endAngle,
        )
    }

    /**
     * Starts the animation only when progress goes from zero to positive, and tears it down when
     * progress returns to zero. For example, 0 then 0.5 starts it; 0.5 then 0.8 only stores the
     * value; 0.8 then -1 clamps to 0 and cancels the job.
     */
    override fun update(node: IndicatorNode) {
        updateBaseParams(node)

        val lastProgress = node.progress
        val newProgress = progress.coerceIn(0f, 1f)
        if (newProgress == lastProgress) return

        node.progress = newProgress
        if (newProgress > 0f && lastProgress == 0f) {
            node.startAnimation()
        } else if (newProgress == 0f) {
            // Clearing job and pendingAnimation leaves nothing to resume, so the next rise above
            // zero starts fresh through startAnimation.
            node.job?.cancel()
            node.job = null
            node.pendingAnimation = null
        }

        // Redraws on every real change, including moves between two positive values that neither
        // start nor stop anything.
        node.owner.invalidate()
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + progress.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TrackElement) return false
        if (!super.equals(other)) return false
        if (progress != other.progress) return false
        return true
    }
}
