/*
 * Checks that ValueSyncAction pulls the slider's value into the range given by its second and
 * third arguments.
 */
package app.ui.descriptors

import app.config.defaults.SliderValueState
import org.junit.Assert.assertEquals
import org.junit.Test
import runtime.ZoomRange

class ValueSyncActionTest {
    @Test
    fun theSliderValueIsPulledIntoTheRange() {
        val slider = SliderValueState(0.5f)
        // The value 5 from the ZoomRange is above the range 0..2, so the slider ends at the upper
        // bound, 2.
        ValueSyncAction(slider, 0f, 2f, ZoomRange(5f), null, null).invoke()
        assertEquals(2f, slider.current.floatValue, 0f)
        // The value -1 is below the range 3..4, so the slider ends at the lower bound, 3.
        ValueSyncAction(slider, 3f, 4f, ZoomRange(-1f), null, null).invoke()
        assertEquals(3f, slider.current.floatValue, 0f)
    }
}
