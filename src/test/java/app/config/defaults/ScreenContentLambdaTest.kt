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

@RunWith(RobolectricTestRunner::class)
class ScreenContentLambdaTest {
    @Test
    fun aDayTappedAfterTheStartEndsTheRangeAndTheRangeReachesJs() {
        Composed.log.clear()
        JsHost.current.received.clear()
        val start = 1_699_920_000_000L // 2023-11-14 00:00 UTC
        val end = start + 3 * 86_400_000L
        val view = FrameLayout(RuntimeEnvironment.getApplication())
        val props = DateRangePickerProps().apply { initialStartDate = start }
        val onDateRangeSelected = { result: Any? -> CaptureRequestBuilder("onDateRangeSelected", view, null)(result) }
        val composer = object : s1.H_2(), runtime.Composer {}

        // The UI kit's DateRangePicker view composes with the props JS set, down to Material 3's months list.
        ComposeDispatchLambda(0, 20, ContentScope(view), props, onDateRangeSelected).invoke(composer, 0)
        (Composed.of("LazyColumn").single() as p1_2).onDateSelectionChange.invoke(end)

        // The picker's effect on the selection (rerun by Compose when it changes) reports it to JS.
        composer.remembered.filterIsInstance<B.G0_2>().single().invoke(null, null)
        assertEquals(
            listOf("onDateRangeSelected" to DateRangePickerResult(start, end)),
            JsHost.current.received.map { it.name to it.payload }
        )
    }
}
