// Stand-in for Expo UI's TextField content: the field's value and the text and selection states shared with JS are remembered in the view's scope; each value the field reports goes through the app's TextFieldChangeHandler (max length) to the view's events, and the field composes through the app's TextFieldComposableLambda with its label and placeholder slots.
package expo.modules.ui.textfield

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import app.compose.ContentScope
import app.config.defaults.TextFieldColorsHolder
import app.net.TextStyle
import app.text.AnnotatedText
import app.text.PackedRange
import app.textfield.SlotViewLambda
import app.textfield.TextFieldChangeHandler
import app.textfield.TextFieldComposableLambda
import app.ui.compose.ComposableLambdas
import decor.TextFieldLayout
import expo.modules.ui.state.ObservableState
import fieldconfig.TextFieldConfig
import interaction.InteractionSource
import owners.OwnerWrapper
import playback.sync.LayoutState
import playback.sync.SelectionState
import runtime.Composer

@Suppress("UNCHECKED_CAST")
internal fun textField(scope: ContentScope, props: TextFieldProps, onValueChange: Function1<*, *>, onSelectionChange: Function1<*, *>, composer: Composer) {
    val value = scope.remember("TextFieldValue") { mutableStateOf(TextFieldValue(AnnotatedString(props.defaultValue))) }
    val textState = scope.remember("TextState") { ObservableState("text", props.defaultValue) }
    val selectionState = scope.remember("SelectionState") { ObservableState("selection", null) }
    val handler = TextFieldChangeHandler(props.maxLength, value, selectionState, onSelectionChange as (TextFieldSelectionPayload) -> Unit,
        textState, onValueChange as (TextFieldValuePayload) -> Unit, null)
    val config = TextFieldConfig().apply {
        val current = value.value
        this.value = app.net.TextFieldValue(AnnotatedText(current.text), PackedRange.of(current.selection.start, current.selection.end), null)
        this.onValueChange = { field: app.net.TextFieldValue ->
            handler(TextFieldValue(AnnotatedString(field.text.text), TextRange((field.selection shr 32).toInt(), field.selection.toInt())))
        }
        owner = OwnerWrapper()
        this.selectionState = scope.remember("FieldSelection") { SelectionState() }
        layoutState = LayoutState()
    }
    val slot = { name: String -> com.bumptech.glide.e_2.q(scope.view, name)?.let { ComposableLambdas.composableLambda(name.hashCode(), SlotViewLambda(it, 0), composer) } }
    TextFieldComposableLambda(false, config, props, scope.remember("Interactions") { InteractionSource() }, slot("label"), slot("placeholder"),
        slot("leadingIcon"), slot("trailingIcon"), slot("prefix"), slot("suffix"), slot("supportingText"), TextStyle(), props.singleLine,
        props.maxLines, props.minLines, TextFieldLayout(), TextFieldColorsHolder()).invoke(composer, 0)
}
