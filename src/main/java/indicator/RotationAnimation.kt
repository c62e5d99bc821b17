/*
 * Drives an IndicatorNode's endless spinning motion, with index choosing which of three optional
 * animatables to run. Index 0 advances the start angle, index 1 the end angle, and any other index
 * the threshold, each on a six-second infinitely repeating spec. Each frame callback invalidates
 * node.owner so the indicator redraws while the value moves. A null animatable skips the step.
 */
package indicator

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.tween
import app.config.defaults.IndicatorDefaults

internal class RotationAnimation(
    private val index: Int,
    private val node: IndicatorNode,
) {
    suspend fun execute() {
        when (index) {
            0   -> {
                val animatable = node.startAngleAnimatable ?: return
                // The target is three full turns past the current value; a linear 6000 ms tween
                // gives 180 degrees per second, for example from 90f toward 1170f, and each cycle
                // restarts from the start value.
                val to1 = animatable.value + 1080f
                val tween = tween<Float>(
                    durationMillis = 6000,
                    delayMillis = 0,
                    easing = LinearEasing,
                )
                val repeat = infiniteRepeatable(
                    animation = tween,
                )
                // With an infinite spec, animateTo never completes on its own, so this call
                // suspends until its coroutine is cancelled.
                animatable.animateTo(
                    targetValue = to1,
                    animationSpec = repeat,
                    block = { node.owner.invalidate() },
                )
            }
            1   -> {
                val animatable = node.endAngleAnimatable ?: return
                // The target is one full turn past the current value. The keyframes spec lists no
                // intermediate frames, so the value moves from start to target over 6000 ms using
                // the spec's defaults.
                val to2 = animatable.value + 360f
                val keyframesSpec = keyframes<Float> {
                    durationMillis = 6000
                }
                val spec = infiniteRepeatable(
                    animation = keyframesSpec,
                )
                animatable.animateTo(
                    targetValue = to2,
                    animationSpec = spec,
                    block = { node.owner.invalidate() },
                )
            }
            else -> {
                val animatable = node.thresholdAnimatable ?: return
                // For example, a threshold of 0.3 picks 0.87f and 0.6 picks 0.1f. The cut at 0.485
                // is exactly the midpoint of 0.1 and 0.87.
                val threshold = animatable.value
                // Alternate between the two ends of the sweep
                val to3 = if (threshold < 0.485f) {
                    0.87f
                } else {
                    0.1f
                }
                val easing = IndicatorDefaults.keyframeEasing
                // In each 6000 ms cycle the value rises to 0.87 by 3000 ms using the shared
                // easing, then falls back to 0.1 by 6000 ms.
                val keyframes = keyframes<Float> {
                    durationMillis = 6000
                    0.87f at 3000 using easing
                    0.1f at 6000
                }
                val repeat = infiniteRepeatable(
                    animation = keyframes,
                )
                animatable.animateTo(
                    targetValue = to3,
                    animationSpec = repeat,
                    block = { node.owner.invalidate() },
                )
            }
        }
    }
}
