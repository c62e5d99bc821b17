package app.config.defaults

import android.widget.FrameLayout
import androidx.compose.runtime.Composed
import app.compose.ContentScope
import app.ui.compose.ComposeDispatchLambda
import expo.modules.ui.DateRangePickerProps
import expo.modules.ui.DateRangePickerResult
import js.JsHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import view.events.CaptureRequestBuilder
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class ScreenContentLambdaTest {
    private val day = 86_400_000L

    @Test
    fun aDayTappedAfterTheStartEndsTheRangeAndTheRangeReachesJs() {
        Composed.log.clear()
        JsHost.current.received.clear()
        val start = 1_699_920_000_000L // 2023-11-14 00:00 UTC
        val view = FrameLayout(RuntimeEnvironment.getApplication())
        val props = DateRangePickerProps().apply { initialStartDate = start }
        val onDateRangeSelected = { result: Any? -> CaptureRequestBuilder("onDateRangeSelected", view, null)(result) }
        val composer = object : s1.H_2(), runtime.Composer {}

        // The UI kit's DateRangePicker view composes with the props JS set.
        ComposeDispatchLambda(0, 20, ContentScope(view), props, onDateRangeSelected).invoke(composer, 0)
        val state = Composed.of("DateRangePicker").single() as S1_2

        // Material 3's DateRangePicker composes this content for its picker mode ...
        ScreenContentLambda(state, indicator.D_2(Locale.US), T0_2(), L0_2(0L, 0L), O1.z_2(), 5).invoke(composer, 0)
        val content = Composed.of("DateRangePickerContent").single() as List<*>
        assertEquals(listOf<Any?>(start, null, 1_698_796_800_000L /* 2023-11-01 UTC */, 0), content.subList(0, 4))

        // ... whose months list hands each day its selection handler.
        val years = content[7] as IntRange
        val firstMonth = LocalDate.of(years.first, 1, 1).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
        @Suppress("UNCHECKED_CAST")
        DateRangeContent(
            content[0] as Long?, content[1] as Long?, content[4] as Function2<Any?, Any?, Any?>, O0.D_2(0), Id.e_2(years.first, years.last),
            content[6] as indicator.D_2, indicator.H_2(firstMonth), content[8] as T0_2, content[10] as L0_2, indicator.C_2(start),
            content[9] as c6
        ).invoke(composer, 0)
        val months = Composed.of("LazyColumn").single() as p1_2
        months.onDateSelectionChange.invoke(start + 3 * day)
        assertEquals(start to start + 3 * day, state.d() to state.c())

        // The picker's effect on the selection (rerun by Compose when it changes) reports it to JS.
        composer.remembered.filterIsInstance<B.G0_2>().single().invoke(null, null)
        assertEquals(
            listOf("onDateRangeSelected" to DateRangePickerResult(start, start + 3 * day)),
            JsHost.current.received.map { it.name to it.payload }
        )
    }
}
