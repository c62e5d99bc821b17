package app.ui.descriptors

import androidx.compose.runtime.Composed
import expo.modules.ui.DateTimePickerProps
import models.PickerState
import org.junit.Assert.assertEquals
import org.junit.Test
import runtime.Composer

class DateTimePickerLambdaTest {
    @Test
    fun kindZeroComposesTheDatePickerAndAnyOtherTheTimePicker() {
        val date = PickerState(86_400_000L)
        val time = PickerState(null, 9, 30)
        val composer = object : Composer {}
        Composed.log.clear()
        DateTimePickerLambda(date, DateTimePickerProps(), { _: Any? -> Unit }, 4, 0).invoke(composer, 0)
        DateTimePickerLambda(time, DateTimePickerProps(), { _: Any? -> Unit }, 4, 1).invoke(composer, 0)
        assertEquals(listOf("DatePicker" to date, "TimePicker" to time), Composed.log)
    }
}
