/*
 * Renders a time picker dialog through ComposeContentRenderer kind 3 and follows its two captured
 * events out to JS. The props are filled from a map through the descriptor's schema. The dialog
 * call is then found in Composed.log, and its confirm and dismiss callbacks are invoked directly.
 * JsHost.current.received records the events in the order they were sent.
 */
package app.ui.descriptors

import android.widget.FrameLayout
import androidx.compose.runtime.Composed
import app.compose.ContentScope
import app.pickers.DialogCall
import app.records.RecordConverter
import expo.modules.ui.TimePickerDialogProps
import js.JsHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import view.events.CaptureRequestBuilder

@RunWith(RobolectricTestRunner::class)
class ContentRendererTest {
    private val view = FrameLayout(RuntimeEnvironment.getApplication())
    private val scope = ContentScope(view)
    /**
     * Each event is bound to the same view that the scope wraps, so every dispatch targets that
     * view.
     */
    private fun event(name: String) = CaptureRequestBuilder(name, view, null)
    private fun sent() = JsHost.current.received.map { it.name to it.payload }

    /**
     * Both the composition log and the JS event list are global, so each test starts from empty.
     */
    @Before
    fun clear() {
        Composed.log.clear()
        JsHost.current.received.clear()
    }

    @Test
    fun aPickerDialogConfirmsThroughItsFirstEventAndDismissesThroughItsSecond() {
        val props = TimePickerDialogProps().also { RecordConverter.setProps(TimePickerPropsDescriptor.schema, it, mapOf("is24Hour" to true, "initialDate" to 3_600_000)) }
        // The first event is used for confirm and the second for dismiss, in constructor order.
        ComposeContentRenderer(3, event("onTimeSelected"), event("onDismissRequest")).invoke(scope, props)

        val dialog = Composed.of("TimePickerDialog").single() as DialogCall
        assertSame(props, dialog.props)
        assertTrue(props.is24Hour)
        assertEquals(3_600_000L, props.initialDate)
        dialog.onConfirm(mapOf("hour" to 1))
        dialog.onDismissRequest()
        // Confirm forwards its map unchanged, while dismiss sends an empty payload.
        assertEquals(listOf("onTimeSelected" to mapOf("hour" to 1), "onDismissRequest" to emptyMap<String, Any?>()), sent())
    }
}
