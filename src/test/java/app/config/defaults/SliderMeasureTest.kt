/*
 * Checks how SliderMeasure maps each interaction to an animation target. Pressed goes to
 * startValue, hovered to topValue, dragged to endValue, and any other request to fallbackValue,
 * each as dp. Every update records its state as previousState. settle snaps the animatable
 * straight to the value for currentState.
 */
package app.config.defaults

import androidx.compose.ui.unit.dp
import interaction.DraggedState
import interaction.EffectRequest
import interaction.HoveredState
import interaction.PressedState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class SliderMeasureTest {
    @Test
    fun eachInteractionAnimatesToItsOwnValueAndOthersToTheFallback() = runBlocking {
        val measure = SliderMeasure(fallbackValue = 1f, startValue = 2f, topValue = 3f, endValue = 4f)
        val other = object : EffectRequest {}
        // All four states run in order on one measure, so each check also shows the target moving
        // on from the previous state's value.
        for ((state, value) in listOf(PressedState() to 2f, HoveredState() to 3f, DraggedState() to 4f, other to 1f)) {
            measure.updateState(state)
            assertEquals(value.dp, measure.animatable.targetValue)
            assertSame(state, measure.previousState)
        }
    }

    @Test
    fun settleJumpsToTheCurrentStatesValue() = runBlocking {
        val measure = SliderMeasure(1f, 2f, 3f, 4f)
        val hovered = HoveredState()
        // currentState is set directly rather than through updateState, so only settle moves the
        // value and records previousState.
        measure.currentState = hovered
        measure.settle()
        assertEquals(3f.dp, measure.animatable.value)
        assertSame(hovered, measure.previousState)
    }
}
