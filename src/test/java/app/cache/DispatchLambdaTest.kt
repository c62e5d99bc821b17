package app.cache

import expo.modules.ui.DatePickerResult
import models.PickerState
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.TimeZone

class DispatchLambdaTest {
    @Test
    fun timePickerSendsTheBaseDateWithThePickedHourAndMinute() {
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        try {
            val results = mutableListOf<DatePickerResult>()
            val base = 86_400_000L + 12_345L
            DispatchLambda(base, PickerState(null, 9, 30), { r: DatePickerResult -> results.add(r); Unit }, 4).invoke()
            assertEquals(listOf(DatePickerResult(base + 9 * 3_600_000L + 30 * 60_000L)), results)
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}
