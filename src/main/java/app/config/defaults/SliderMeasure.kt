/*
 * Animates a Dp value toward one of four configured levels chosen by the current interaction
 * state, falling back for unknown states. updateState picks the target and records currentState,
 * and it animates only when the target differs. settle jumps straight to the level for
 * currentState without animating.
 */
package app.config.defaults

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import interaction.DraggedState
import interaction.EffectRequest
import interaction.HoveredState
import interaction.PressedState
import material.animateToState

class SliderMeasure(
    @JvmField var fallbackValue: Float,
    @JvmField var startValue: Float,
    @JvmField var topValue: Float,
    @JvmField var endValue: Float,
) {
    @JvmField
    val animatable =
        Animatable(fallbackValue.dp, Dp.VectorConverter)
    @JvmField
    var previousState: EffectRequest? = null
    @JvmField
    var currentState: EffectRequest? = null

    suspend fun updateState(state: EffectRequest) {
        val targetValue =
            when (state) {
                is PressedState -> startValue
                is HoveredState -> topValue
                is DraggedState -> endValue
                else -> fallbackValue
            }

        currentState = state

        // The finally block records previousState even when the animation is cancelled, so the
        // next transition still knows where it came from.
        try {
            if (animatable.targetValue != targetValue.dp) {
                animateToState(animatable, targetValue, previousState, state)
            }
        } finally {
            previousState = state
        }
    }

    suspend fun settle() {
        val targetValue = when (currentState) {
            is PressedState -> startValue
            is HoveredState -> topValue
            is DraggedState -> endValue
            else -> fallbackValue
        }

        // Snapping is skipped when the animation already targets this level, and previousState is
        // then left unchanged.
        if (animatable.targetValue != targetValue.dp) {
            try {
                animatable.snapTo(targetValue.dp)
            } finally {
                previousState = currentState
            }
        }
    }
}
