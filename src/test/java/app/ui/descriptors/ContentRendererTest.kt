package app.ui.descriptors

import android.widget.FrameLayout
import androidx.compose.runtime.Composed
import app.cache.FunctionDefinition
import app.compose.ContentScope
import app.pickers.DialogCall
import app.records.RecordConverter
import expo.modules.ui.RadioButtonProps
import expo.modules.ui.SegmentedButtonProps
import expo.modules.ui.TimePickerDialogProps
import expo.modules.ui.TooltipBoxViewProps
import expo.modules.ui.button.FloatingActionButtonProps
import expo.modules.ui.menu.ExposedDropdownMenuBoxProps
import js.JsHost
import menu.ExposedDropdownMenuBoxPropsDescriptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ui.button.descriptors.FloatingActionButtonPropsDescriptor
import view.events.CaptureRequestBuilder

@RunWith(RobolectricTestRunner::class)
class ContentRendererTest {
    private val view = FrameLayout(RuntimeEnvironment.getApplication())
    private val scope = ContentScope(view)
    private fun event(name: String) = CaptureRequestBuilder(name, view, null)
    private fun sent() = JsHost.current.received.map { it.name to it.payload }

    @Before
    fun clear() {
        Composed.log.clear()
        JsHost.current.received.clear()
    }

    @Test
    fun aClickableRadioButtonSendsItsClickAndANonClickableOneHasNoHandler() {
        val props = RadioButtonProps().apply { clickable = false }
        ContentRenderer(event("onClick"), 0).invoke(scope, props)
        ContentRenderer(event("onClick"), 0).invoke(scope, RadioButtonProps())
        val (call1, call2) = Composed.of("RadioButton").map { it as Pair<*, *> }
        assertSame(props, call1.first)
        assertNull(call1.second)
        (call2.second as () -> Unit)()
        assertEquals(listOf("onClick" to emptyMap<String, Any?>()), sent())
    }

    @Test
    fun jsPropsReachTheFabAndTheDropdownBoxAndTheirHandlersSendEvents() {
        val fab = RecordConverter.createProps(FloatingActionButtonPropsDescriptor.descriptor, mapOf("expanded" to false)) as FloatingActionButtonProps
        val box = RecordConverter.createProps(ExposedDropdownMenuBoxPropsDescriptor.descriptor, mapOf("expanded" to true)) as ExposedDropdownMenuBoxProps
        ContentRenderer(event("onClick"), 1).invoke(scope, fab)
        ContentRenderer(event("onExpandedChange"), 2).invoke(scope, box)

        val fabCall = Composed.of("FloatingActionButton").single() as Pair<*, *>
        val boxCall = Composed.of("ExposedDropdownMenuBox").single() as Pair<*, *>
        assertEquals(false, (fabCall.first as FloatingActionButtonProps).expanded)
        assertEquals(true, (boxCall.first as ExposedDropdownMenuBoxProps).expanded)
        (fabCall.second as () -> Unit)()
        (boxCall.second as (Any?) -> Unit)(false)
        assertEquals(listOf("onClick" to emptyMap<String, Any?>(), "onExpandedChange" to false), sent())
    }

    @Test
    fun aPickerDialogConfirmsThroughItsFirstEventAndDismissesThroughItsSecond() {
        val props = RecordConverter.createProps(TimePickerPropsDescriptor.schema, mapOf("is24Hour" to true, "initialDate" to 3_600_000)) as TimePickerDialogProps
        ComposeContentRenderer(3, event("onTimeSelected"), event("onDismissRequest")).invoke(scope, props)

        val dialog = Composed.of("TimePickerDialog").single() as DialogCall
        assertSame(props, dialog.props)
        assertTrue(props.is24Hour)
        assertEquals(3_600_000L, props.initialDate)
        dialog.onConfirm(mapOf("hour" to 1))
        dialog.onDismissRequest()
        assertEquals(listOf("onTimeSelected" to mapOf("hour" to 1), "onDismissRequest" to emptyMap<String, Any?>()), sent())
    }

    @Test
    fun theSegmentedButtonRunsItsContentAndAnyOtherKindIsATooltipBox() {
        val segmented = SegmentedButtonProps()
        ComposeContentRenderer(0, event("onContent"), event("onClick")).invoke(scope, segmented)
        val tooltip = TooltipBoxViewProps()
        ComposeContentRenderer(9, FunctionDefinition("content", 0), FunctionDefinition("tooltip", 0)).invoke(scope, tooltip)

        assertEquals(listOf("SegmentedButton", "TooltipBox"), Composed.log.map { it.first })
        assertSame(tooltip, Composed.log[1].second)
        assertEquals(listOf("onContent" to emptyMap<String, Any?>()), sent())
    }
}
