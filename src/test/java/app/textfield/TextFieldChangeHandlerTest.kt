package app.textfield

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import expo.modules.ui.textfield.TextFieldSelectionPayload
import expo.modules.ui.textfield.TextFieldValuePayload
import expo.modules.ui.textfield.TextFieldView
import js.JsHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TextFieldChangeHandlerTest {
    private fun field(maxLength: Int?) = TextFieldView(RuntimeEnvironment.getApplication(), maxLength)

    @Test
    fun textPastMaxLengthIsCutAndTheChangesAreSentToJs() {
        val view = field(5)
        view.onFieldValueChange(TextFieldValue(AnnotatedString("abcdefg"), TextRange(3, 7)))
        assertEquals(TextFieldValue(AnnotatedString("abcde"), TextRange(3, 5)), view.value.value)
        val selection = TextFieldSelectionPayload(3, 5)
        assertEquals(listOf(selection), JsHost.current.received("onSelectionChange").map { it.payload })
        assertEquals(listOf(TextFieldValuePayload("abcde", selection)), JsHost.current.received("onValueChange").map { it.payload })
        assertEquals(mapOf("start" to 3, "end" to 5), view.selectionState.X.value)
    }

    @Test
    fun aValueThatMatchesTheStoredOneSendsNothing() {
        val view = field(3)
        view.onFieldValueChange(TextFieldValue(AnnotatedString("abc"), TextRange(3, 3)))
        JsHost.current.received.clear()
        view.onFieldValueChange(TextFieldValue(AnnotatedString("abcd"), TextRange(3, 3)))
        assertEquals(emptyList<JsHost.Message>(), JsHost.current.received)
    }

    @Test
    fun aSelectionSetFromJsIsClampedToTheText() {
        val view = field(null)
        view.onFieldValueChange(TextFieldValue(AnnotatedString("abc"), TextRange(1, 1)))
        view.setSelectionFromJs(-2, 9)
        assertEquals(mapOf("start" to 0, "end" to 3), view.selectionState.X.value)
    }
}
