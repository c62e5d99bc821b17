// Stand-in for Compose foundation's text field input: the field's TextFieldState (its text, selection and undo history), kept by the field's selection state across compositions and brought to the value the field is composed with; what the keyboard sends edits it, and each new value goes to the field's onValueChange; focus goes to its interaction source and the action key to its keyboard actions.
package playback.sync

import app.net.ComposingTextEdit
import app.net.EditingBuffer
import app.net.TextFieldValue
import app.text.AnnotatedText
import ranges.SelectionRange
import ranges.SelectionRanges
import state.MutableValue
import textfield.TextFieldCharSequence
import textfield.TextFieldState
import tracking.Tracker
import undo.UndoBehavior
import undo.UndoManager
import undo.UndoOperation

class TextFieldInput(
    value: TextFieldValue,
    private val onValueChange: Function1<Any?, Any?>,
    selection: SelectionState,
    private val owner: owners.OwnerWrapper,
    private val interactions: interaction.InteractionSource,
) {
    private val state: TextFieldState

    init {
        val range = SelectionRanges.rangeOf((value.selection shr 32).toInt(), value.selection.toInt())
        state = selection.fieldState as TextFieldState?
            ?: TextFieldState(value.text.text, range, Tracker(null, UndoManager(100, emptyList<Any>(), emptyList<Any>()))).also { selection.fieldState = it }
        // A value that the app set (such as what it kept of the user's text) is taken as it is, with no undo step.
        if (state.getTextFieldValue().text.toString() != value.text.text) set(value.text.text, range)
    }

    val text: String get() = state.getTextFieldValue().text.toString()

    /** The keyboard composes [text] over the selection and commits it: the state records the edit, merged into the typing's undo step. */
    fun type(text: String) {
        val old = state.getTextFieldValue()
        val buffer = EditingBuffer(old.text.toString(), old.selection.min, old.selection.max)
        ComposingTextEdit(text, 1).apply(buffer)
        state.backingState.clearChanges()
        state.backingState.replace(old.selection.min, old.selection.max, text)
        state.backingState.selection = SelectionRanges.rangeOf(buffer.cursor, buffer.selectionEnd)
        TextFieldState.applyInputEvent(state, true, UndoBehavior.mergeIfPossible)
        report()
    }

    /** The field gains or loses focus: its interaction source tells what observes it. */
    fun focus(focused: Boolean) {
        interactions.onFocusChanged?.invoke(focused)
    }

    /** The keyboard's action key ("done" unless the keyboard options say otherwise). */
    fun imeAction() {
        // Always sends "done" and reads no keyboard options, where Compose runs the keyboard
        // action matching the field's configured ImeAction.
        owner.onImeAction?.invoke("done")
    }

    /** Undo: the last edit is reverted, with the selection that it had before. */
    fun undo() {
        val staged = state.compiler.state as MutableValue
        val manager = state.compiler.data as UndoManager
        val op = (staged.value ?: manager.undoStack.removeLastOrNull() ?: return) as UndoOperation
        staged.value = null
        manager.redoStack.add(op)
        val current = text
        set(current.substring(0, op.index) + op.removedText + current.substring(minOf(op.index + op.insertedText.length, current.length)), op.selectionBefore)
        report()
    }

    private fun set(text: String, selection: SelectionRange) {
        val old = state.getTextFieldValue()
        state.backingState.clearChanges()
        state.backingState.replace(0, state.backingState.text.length, text)
        state.backingState.selection = selection
        state.updateInputConnections(old, TextFieldCharSequence(text, selection), false)
    }

    private fun report() {
        val value = state.getTextFieldValue()
        onValueChange(TextFieldValue(AnnotatedText(value.text.toString()), value.selection.packed, null))
    }
}
