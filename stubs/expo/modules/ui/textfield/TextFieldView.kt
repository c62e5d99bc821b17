// Stand-in for Expo UI's text field view: it keeps the field's value and the text and selection states shared with JS, hands each value the field reports to the app's change handler, and sends the field's events to JS.
package expo.modules.ui.textfield

import android.content.Context
import android.view.View
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import app.textfield.SelectionClampCoroutine
import app.textfield.TextFieldChangeHandler
import expo.modules.ui.state.ObservableState
import kotlinx.coroutines.runBlocking

class TextFieldView(context: Context, maxLength: Int?) : View(context) {
    val value = mutableStateOf(TextFieldValue(AnnotatedString("")))
    val textState = ObservableState("text", "")
    val selectionState = ObservableState("selection", null)

    private val onValueChange: (TextFieldValue) -> Unit = TextFieldChangeHandler(
        maxLength, value, selectionState, { js.JsHost.send("onSelectionChange", it) },
        textState, { js.JsHost.send("onValueChange", it) }, null,
    )

    /** What the Compose text field reports after the user edits it. */
    fun onFieldValueChange(newValue: TextFieldValue) = onValueChange(newValue)

    /** The selection that JS sets through the shared selection state. */
    fun setSelectionFromJs(start: Int, end: Int) = runBlocking { SelectionClampCoroutine(textState, selectionState).invoke(start, end) }
}
