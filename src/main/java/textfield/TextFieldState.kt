/*
 * Holds a text field's editing buffer, the published text value, focus state and the input
 * sessions that watch it. applyInputEvent copies backingState into a fresh TextFieldCharSequence
 * and publishes it through updateInputConnections. That step also tells each session's input
 * method manager to restart or to move its selection. Afterwards applyInputEvent records or clears
 * undo history in compiler according to the UndoBehavior. Published values and focus live in
 * mutable states created in init.
 */
package textfield

import android.view.View
import callbacks.StateCallback
import collection.ObjectVector
import input.InputSession
import ranges.SelectionRange
import ranges.SelectionRanges
import snapshots.Snapshots
import state.MutableValue
import state.States
import strings.CharSequences
import tracking.Tracker
import undo.UndoBehavior
import undo.UndoManager

internal class TextFieldState(initialText: String, initialSelectionInChars: SelectionRange, compiler: Tracker) {

    /**
     * The state of compiler holds the staged undo operation and its data holds the UndoManager, as
     * read here and by the saver.
     */
    val compiler = compiler

    /**
     * The selection is clamped to the initial text; for "abc" with a selection of 1 to 10, the
     * buffer starts at 1 to 3.
     */
    val backingState =
        TextFieldValueHolder(
            TextFieldCharSequence(
                initialText,
                SelectionRanges.coerceIn(initialText.length, initialSelectionInChars),
            ),
        )

    /**
     * Holds the last published TextFieldCharSequence, which getTextFieldValue returns and
     * updateInputConnections overwrites.
     */
    val textFieldValueState: MutableValue

    val hasFocusState: MutableValue

    val _placedEvent: StateCallback

    /**
     * Input sessions walked by updateInputConnections; only the first size slots of content are
     * read.
     */
    val inputConnections: ObjectVector

    fun getTextFieldValue(): TextFieldCharSequence {
        return textFieldValueState.value as TextFieldCharSequence
    }

    fun setHasFocus(hasFocus: Boolean) {
        hasFocusState.value = hasFocus
    }

    /**
     * Publishes newText first, then visits each session. A restart is requested when isFinishDrag
     * is set, the text content changed and the old value had a composition. Otherwise the
     * selection is sent only if the selection or composition differs, with -1 for both composition
     * ends when there is none. For example, a new selection of 2 to 5 with no composition sends 2,
     * 5, -1, -1.
     */
    fun updateInputConnections(oldText: TextFieldCharSequence, newText: TextFieldCharSequence, isFinishDrag: Boolean) {
        textFieldValueState.value = newText

        val connections = this.inputConnections
        val content = connections.content
        val count = connections.size
        for (i in 0 until count) {
            val session = content[i] as InputSession
            val requestRestartInput =
                isFinishDrag && !CharSequences.contentEquals(oldText.text, newText) && oldText.composition != null
            val controller = session.controller
            val oldSelection = oldText.selection
            val oldComposition = oldText.composition
            val newSelection = newText.selection
            val newComposition = newText.composition
            if (requestRestartInput) {
                controller.inputMethodManager().restartInput(controller.view as View)
            } else if (oldSelection != newSelection || oldComposition != newComposition) {
                val selectionStart = newSelection.min
                val selectionEnd = newSelection.max
                val compositionStart = newComposition?.min ?: -1
                val compositionEnd = newComposition?.max ?: -1
                controller.inputMethodManager().updateSelection(
                    controller.view as View,
                    selectionStart,
                    selectionEnd,
                    compositionStart,
                    compositionEnd,
                )
            }
        }
    }

    override fun toString(): String {
        // Reads the value without notifying the current snapshot's read observer.
        val snapshot = Snapshots.current()
        val observer = snapshot?.readObserver()
        val previous = Snapshots.enter(snapshot)
        try {
            return "TextFieldState(selection=${getTextFieldValue().selection}, " +
                "text=\"${getTextFieldValue().text}\")"
        } finally {
            Snapshots.restore(snapshot, previous, observer)
        }
    }

    companion object {
        @JvmStatic
        fun applyInputEvent(state: TextFieldState, finishComposingTextIfNeeded: Boolean, event: UndoBehavior) {
            val oldValue: TextFieldCharSequence = state.getTextFieldValue()
            val isOneCharChange =
                (state.backingState.changeTracker().data as ObjectVector).size == 0 &&
                    oldValue.selection == state.backingState.selection

            if (isOneCharChange) {
                if (
                    oldValue.composition == state.backingState.composition &&
                    oldValue.pendingComposition == state.backingState.pendingComposition &&
                    oldValue.annotations == state.backingState.annotations
                ) {
                    return
                }

                val oldTextWithComposition =
                    TextFieldCharSequence(
                        text = state.backingState.text.toString(),
                        selectionInChars = state.backingState.selection,
                        compositionInChars = state.backingState.composition,
                        compositionPendingApplied = state.backingState.pendingComposition,
                        annotations = TextFieldStateHelpers.annotationsFor(
                            state.backingState.composition,
                            state.backingState.annotations,
                        ),
                    )
                state.updateInputConnections(state.getTextFieldValue(), oldTextWithComposition, finishComposingTextIfNeeded)
                return
            }

            // A restart of input can only be requested when the tracker holds changes and the
            // caller asked to finish composing.
            val hasChanges = (state.backingState.changeTracker().data as ObjectVector).size != 0
            val newValue =
                TextFieldCharSequence(
                    text = state.backingState.text.toString(),
                    selectionInChars = state.backingState.selection,
                    compositionInChars = state.backingState.composition,
                    compositionPendingApplied = state.backingState.pendingComposition,
                    annotations = TextFieldStateHelpers.annotationsFor(
                        state.backingState.composition,
                        state.backingState.annotations,
                    ),
                )

            state.updateInputConnections(oldValue, newValue, hasChanges && finishComposingTextIfNeeded)

            val inputTransformation = state.backingState.changeTracker()

            val lastAppliedInputToOutput = state.compiler
            // mergeIfPossible and neverMerge both record the change, passing true and false
            // respectively. controlChanged instead drops the staged operation and empties both the
            // undo and redo stacks.
            when (event) {
                UndoBehavior.mergeIfPossible ->
                    TextFieldStateHelpers.recordChange(
                        lastAppliedInputToOutput,
                        oldValue,
                        newValue,
                        inputTransformation,
                        true,
                    )
                UndoBehavior.controlChanged -> {
                    (lastAppliedInputToOutput.state as MutableValue).value = null
                    val manager = lastAppliedInputToOutput.data as UndoManager
                    manager.undoStack.clear()
                    manager.redoStack.clear()
                }
                UndoBehavior.neverMerge ->
                    TextFieldStateHelpers.recordChange(
                        lastAppliedInputToOutput,
                        oldValue,
                        newValue,
                        inputTransformation,
                        false,
                    )
            }
        }
    }

    /**
     * textFieldValueState starts from the raw initial selection, which TextFieldCharSequence
     * clamps itself, and focus starts false. The session vector starts with an array of 16 empty
     * slots.
     */
    init {
        val bool: Boolean = false
        States.mutableValueOf(bool)
        this.textFieldValueState =
            States.mutableValueOf(
                TextFieldCharSequence(
                    initialText,
                    initialSelectionInChars,
                    compositionInChars = null,
                    compositionPendingApplied = null,
                    annotations = null,
                    ranges = null,
                )
            )
        this.hasFocusState = States.mutableValueOf(bool)
        this._placedEvent = StateCallback(1, this)
        this.inputConnections = ObjectVector(0, arrayOfNulls<InputSession>(16))
    }
}
