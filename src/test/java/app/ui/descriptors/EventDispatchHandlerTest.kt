package app.ui.descriptors

import android.widget.FrameLayout
import app.compose.ContentScope
import come.ence.world.MainActivity
import expo.modules.ui.textfield.KeyboardActionEvent
import expo.modules.ui.textfield.TextFieldSelectionPayload
import expo.modules.ui.textfield.TextFieldValuePayload
import js.JsHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import view.events.CaptureRequestBuilder

@RunWith(RobolectricTestRunner::class)
class EventDispatchHandlerTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val view = FrameLayout(activity)
    private val scope = ContentScope(view)

    private fun send(name: String, kind: Int, event: Any?) =
        EventDispatchHandler(scope, CaptureRequestBuilder(name, view, null), kind).invoke(event)

    private fun payloads(name: String) = JsHost.current.received(name).map { it.payload }

    @Test
    fun valueTextSelectionAndKeyboardEventsReachJs() {
        val text = TextFieldValuePayload("hi", TextFieldSelectionPayload(1, 2))
        send("onValueChanged", 3, text)
        send("onSelectionChange", 6, TextFieldSelectionPayload(0, 2))
        send("onKeyboardAction", 5, KeyboardActionEvent("done"))
        send("onFocusChanged", 11, false)

        assertEquals(listOf(text), payloads("onValueChanged"))
        assertEquals(listOf(TextFieldSelectionPayload(0, 2)), payloads("onSelectionChange"))
        assertEquals(listOf(KeyboardActionEvent("done")), payloads("onKeyboardAction"))
        assertEquals(listOf(mapOf("value" to false)), payloads("onFocusChanged"))
    }

    @Test
    fun aPayloadOfTheWrongTypeSendsNothing() {
        assertThrows(ClassCastException::class.java) { send("onKeyboardAction", 5, "done") }
        assertTrue(payloads("onKeyboardAction").isEmpty())
    }
}
