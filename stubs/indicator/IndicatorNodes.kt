// Stand-in for Compose Material 3's progress indicator modifier nodes: base parameters, the owner to redraw, and the animatables the indicator animations drive.
package indicator

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.node.ModifierNodeElement
import kotlinx.coroutines.Job

class NodeOwner {
    var invalidations = 0
        private set

    /**
     * Only counts calls in this stub, where a real node would schedule a redraw.
     */
    fun invalidate() {
        invalidations++
    }
}

abstract class IndicatorNodeBase(
    var delay: Long,
    var duration: Long,
    var startBrush: S1.Brush?,
    var endBrush: S1.Brush?,
    var strokeWidth: Float,
    var progress: Float,
    var startAngle: Float,
    var endAngle: Float,
) {
    @JvmField val owner = NodeOwner()
}

class IndicatorNode(delay: Long, duration: Long, startBrush: S1.Brush?, endBrush: S1.Brush?, strokeWidth: Float, progress: Float, startAngle: Float, endAngle: Float) :
    IndicatorNodeBase(delay, duration, startBrush, endBrush, strokeWidth, progress, startAngle, endAngle) {
    var startAngleAnimatable: Animatable<Float, Any?>? = Animatable(startAngle)
    var endAngleAnimatable: Animatable<Float, Any?>? = Animatable(endAngle)
    var thresholdAnimatable: Animatable<Float, Any?>? = Animatable(0f)
    var job: Job? = null
    var pendingAnimation: Any? = null

    /**
     * Only sets a new Job in this stub; the real node launches its animations here.
     */
    fun startAnimation() {
        job = Job()
    }
}

class IndicatorNodeState(
    progress: Float,
    strokeWidth: Float,
    startAngle: Float,
    endAngle: Float,
    duration: Long,
    delay: Long,
    var startColor: Cd.ActionCallback,
    var endColor: Cd.ActionCallback,
    var trackColor: Cd.ActionCallback,
    var indicatorColor: Cd.ActionCallback,
    startBrush: S1.Brush?,
    endBrush: S1.Brush?,
) : IndicatorNodeBase(delay, duration, startBrush, endBrush, strokeWidth, progress, startAngle, endAngle) {
    fun refresh() {
        owner.invalidate()
    }
}

abstract class NodeElement<N : IndicatorNodeBase> : ModifierNodeElement<N>() {
    abstract val delay: Long
    abstract val duration: Long
    abstract val startBrush: S1.Brush?
    abstract val endBrush: S1.Brush?
    abstract val strokeWidth: Float
    abstract val startAngle: Float
    abstract val endAngle: Float

    fun updateBaseParams(node: N) {
        node.delay = delay
        node.duration = duration
        node.startBrush = startBrush
        node.endBrush = endBrush
        node.strokeWidth = strokeWidth
        node.startAngle = startAngle
        node.endAngle = endAngle
    }

    override fun equals(other: Any?): Boolean =
        other is NodeElement<*> && other.javaClass == javaClass && delay == other.delay && duration == other.duration &&
            startBrush == other.startBrush && endBrush == other.endBrush && strokeWidth == other.strokeWidth &&
            startAngle == other.startAngle && endAngle == other.endAngle

    override fun hashCode(): Int {
        var result = delay.hashCode()
        result = 31 * result + duration.hashCode()
        result = 31 * result + (startBrush?.hashCode() ?: 0)
        result = 31 * result + (endBrush?.hashCode() ?: 0)
        result = 31 * result + strokeWidth.hashCode()
        result = 31 * result + startAngle.hashCode()
        result = 31 * result + endAngle.hashCode()
        return result
    }
}

typealias ElementBase<N> = NodeElement<N>

class AlphaConfig(
    @JvmField val low: Float,
    @JvmField val high: Float,
    @JvmField val spec: Any?,
    @JvmField var firstAnimatable: Animatable<Float, Any?>? = null,
    @JvmField var secondAnimatable: Animatable<Float, Any?>? = null,
    @JvmField var thirdAnimatable: Animatable<Float, Any?>? = null,
    @JvmField var fourthAnimatable: Animatable<Float, Any?>? = null,
) {
    // Empty in this stub, so no animatable moves, unlike the real indicator animation.
    suspend fun alphaBlock(provider: U0.AnimationProvider, config: AlphaConfig) {
    }
}

typealias RotationConfig = AlphaConfig
