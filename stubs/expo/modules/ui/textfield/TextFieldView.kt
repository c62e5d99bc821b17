// Stand-in for Expo UI's TextField and BasicTextField content: its setText view function sets the value as the field reports one, its setSelection sets the shared selection through the app's SelectionClampCoroutine; the field's value and the text and selection states shared with JS are remembered in the view's scope; its text style comes from its JS record; each value the field reports goes through the app's TextFieldChangeHandler (max length) to the view's events, as do its focus and keyboard actions, and the field composes through the app's TextFieldComposableLambda with its slots (BasicTextFieldLambda with its decoration for the basic field, whose placeholder shows while it is empty).
package expo.modules.ui.textfield

import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.mutableStateOf
import app.cache.FunctionDefinition
import app.ui.descriptors.FunctionHandlerRegistrar
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import app.compose.ContentScope
import app.config.defaults.TextFieldColorsHolder
import app.net.TextStyle
import app.text.AnnotatedText
import app.text.PackedRange
import app.textfield.BasicTextFieldLambda
import app.textfield.SelectionClampCoroutine
import app.textfield.SlotViewLambda
import app.textfield.TextFieldChangeHandler
import app.textfield.TextFieldComposableLambda
import app.ui.compose.ComposableLambdas
import callbacks.PairHandler
import decor.TextFieldDecorator
import decor.TextFieldLayout
import expo.modules.ui.GenericEventPayload1
import expo.modules.ui.state.ObservableState
import fieldconfig.TextFieldConfig
import interaction.InteractionSource
import owners.OwnerWrapper
import playback.sync.LayoutState
import playback.sync.SelectionState
import runtime.Composer

@Suppress("UNCHECKED_CAST")
private fun config(scope: ContentScope, defaultValue: String, maxLength: Int?, onValueChange: Function1<*, *>, onKeyboardAction: Function1<*, *>, onSelectionChange: Function1<*, *>,
    setText: FunctionDefinition? = null, setSelection: FunctionDefinition? = null): TextFieldConfig {
    val value = scope.remember("TextFieldValue") { mutableStateOf(TextFieldValue(AnnotatedString(defaultValue))) }
    val textState = scope.remember("TextState") { ObservableState("text", defaultValue) }
    val selectionState = scope.remember("SelectionState") { ObservableState("selection", null) }
    val handler = TextFieldChangeHandler(maxLength, value, selectionState, onSelectionChange as (TextFieldSelectionPayload) -> Unit,
        textState, onValueChange as (TextFieldValuePayload) -> Unit, null)
    if (setText != null) {
        val setTextHandler: suspend (Any?) -> Any? = { text -> handler(TextFieldValue(AnnotatedString(text as String), TextRange(text.length, text.length))) }
        DisposableEffect(scope, setText) { FunctionHandlerRegistrar(scope, setText, s1.StateValue(setTextHandler), 2).invoke(this) as DisposableEffectResult }
    }
    if (setSelection != null) {
        val clamp = SelectionClampCoroutine(textState, selectionState)
        DisposableEffect(scope, setSelection) { FunctionHandlerRegistrar(scope, setSelection, s1.StateValue(PairHandler { start, end -> clamp(start, end as Int) }), 11).invoke(this) as DisposableEffectResult }
    }
    return TextFieldConfig().apply {
        val current = value.value
        this.value = app.net.TextFieldValue(AnnotatedText(current.text), PackedRange.of(current.selection.start, current.selection.end), null)
        this.onValueChange = { field: app.net.TextFieldValue ->
            handler(TextFieldValue(AnnotatedString(field.text.text), TextRange((field.selection shr 32).toInt(), field.selection.toInt())))
        }
        owner = OwnerWrapper().apply { onImeAction = { action -> (onKeyboardAction as (Any?) -> Unit)(KeyboardActionEvent(action)) } }
        this.selectionState = scope.remember("FieldSelection") { SelectionState() }
        layoutState = LayoutState()
    }
}

private fun slot(scope: ContentScope, name: String, composer: Composer) =
    com.bumptech.glide.e_2.q(scope.view, name)?.let { ComposableLambdas.composableLambda(name.hashCode(), SlotViewLambda(it, 0), composer) }

@Suppress("UNCHECKED_CAST")
private fun interactions(scope: ContentScope, onFocusChange: Function1<*, *>) = scope.remember("Interactions") { InteractionSource() }.apply {
    onFocusChanged = { focused -> (onFocusChange as (Any?) -> Unit)(GenericEventPayload1(focused)) }
}

/** The field's text style from its JS record (through the app's TextFieldStyleProperties). */
private fun style(record: TextFieldTextStyleRecord?) = record?.run {
    TextStyle(colors.ColorConverter.toComposeColor(color?.toArgb()), fontSize ?: Float.NaN, fontWeight, fontFamily, textAlign, lineHeight ?: Float.NaN, letterSpacing ?: Float.NaN)
} ?: TextStyle()

internal fun textField(scope: ContentScope, props: TextFieldProps, setText: FunctionDefinition?, setSelection: Any?, events: Array<Function1<*, *>>, composer: Composer) {
    val config = config(scope, props.defaultValue, props.maxLength, events[0], events[2], events[3], setText, setSelection as FunctionDefinition?)
    TextFieldComposableLambda(false, config, props, interactions(scope, events[1]), slot(scope, "label", composer),
        slot(scope, "placeholder", composer), slot(scope, "leadingIcon", composer), slot(scope, "trailingIcon", composer), slot(scope, "prefix", composer),
        slot(scope, "suffix", composer), slot(scope, "supportingText", composer), style(props.textStyle), props.singleLine, props.maxLines, props.minLines,
        TextFieldLayout(), TextFieldColorsHolder()).invoke(composer, 0)
}

internal fun basicTextField(scope: ContentScope, props: BasicTextFieldProps, events: Array<Function1<*, *>>, composer: Composer) {
    val config = config(scope, props.defaultValue, props.maxLength, events[0], events[2], events[3])
    BasicTextFieldLambda(config, props, interactions(scope, events[1]), props.singleLine, props.maxLines, props.minLines,
        TextStyle(), object : TextFieldDecorator {}, slot(scope, "decorationBox", composer)).invoke(composer, 0)
}

/** Expo UI's LocalTextFieldIsEmpty and LocalInnerTextField: what a basic field's decoration provides to the views in it while it composes them. */
object TextFieldDecoration {
    @JvmField var isEmpty = true
    @JvmField var innerTextField: (() -> Any?)? = null

    @JvmStatic
    fun provide(isEmpty: Boolean, innerTextField: () -> Any?, content: () -> Any?): Any? {
        // Unlike Compose's CompositionLocalProvider, which scopes provided values to the
        // composition subtree, this stub keeps them in one process-wide object. They hold only
        // while content() runs, and the previous pair is put back in the finally block even if
        // content throws. So nested calls see the innermost values, and anything that reads
        // isEmpty or innerTextField after provide returns sees the outer values, or the defaults
        // of true and null.
        val outer = this.isEmpty to this.innerTextField
        this.isEmpty = isEmpty
        this.innerTextField = innerTextField
        try {
            return content()
        } finally {
            this.isEmpty = outer.first
            this.innerTextField = outer.second
        }
    }
}
