/*
 * Checks that the time picker result keeps the base date and sets the picked hour and minute.
 */
package app.cache

import app.ui.descriptors.DateTimePickerLambda
import expo.modules.ui.DatePickerResult
import expo.modules.ui.DateTimePickerProps
import models.PickerState
import org.junit.Assert.assertEquals
import org.junit.Test
import runtime.Composer
import java.util.TimeZone

class DispatchLambdaTest {
    @Test
    fun timePickerSendsTheBaseDateWithThePickedHourAndMinute() {
        val zone = TimeZone.getDefault()
        // UTC keeps the base free of zone offsets, and the original zone is restored in finally.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        try {
            val results = mutableListOf<Any?>()
            val base = 86_400_000L + 12_345L
            DateTimePickerLambda(PickerState(base, 9, 30), DateTimePickerProps(), { r: Any? -> results.add(r); Unit }, 4, 1)
                .invoke(object : Composer {}, 0)
            // 86,412,345 plus 9 hours and 30 minutes gives 120,612,345, so the 12,345 ms past
            // midnight survive.
            assertEquals(listOf(DatePickerResult(base + 9 * 3_600_000L + 30 * 60_000L)), results)
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}
