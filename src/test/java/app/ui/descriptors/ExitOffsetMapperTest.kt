package app.ui.descriptors

import expo.modules.ui.ExitTransitionRecord
import org.junit.Assert.assertEquals
import org.junit.Test

class ExitOffsetMapperTest {
    private val record = ExitTransitionRecord().apply {
        targetOffsetX = -0.25f
        targetOffsetY = 0.5f
    }

    @Test
    fun axisZeroScalesByTargetOffsetX() {
        assertEquals(-25, ExitOffsetMapper(record, 0).invoke(100))
    }

    @Test
    fun otherAxisScalesByTargetOffsetYTruncatingTowardZero() {
        assertEquals(3, ExitOffsetMapper(record, 1).invoke(7))
    }
}
