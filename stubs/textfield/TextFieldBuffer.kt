// Stand-in for Compose foundation's text field editing buffer, its change tracker and the undo recording helpers that TextFieldState calls.
package textfield

import collection.ObjectVector
import ranges.SelectionRange
import ranges.SelectionRanges
import state.MutableValue
import tracking.Tracker
import undo.UndoManager
import undo.UndoOperation

interface TextFieldLineLimits

class TextChange(val originalStart: Int, val originalEnd: Int, val newStart: Int, val newEnd: Int)

class ChangeTracker {
    @JvmField val data: Any = ObjectVector(0, arrayOfNulls(16))
}

internal class TextFieldValueHolder(initial: TextFieldCharSequence) {
    private val buffer = StringBuilder(initial.text)
    private val tracker = ChangeTracker()
    val text: CharSequence get() = buffer
    var selection: SelectionRange = initial.selection
    var composition: SelectionRange? = initial.composition
    var pendingComposition: Pair<Any?, SelectionRange>? = initial.pendingComposition
    var annotations: List<Any?>? = initial.annotations

    fun changeTracker(): ChangeTracker = tracker

    /** Starts an edit: the changes of the last one are forgotten. */
    fun clearChanges() = (tracker.data as ObjectVector).clear()

    fun replace(start: Int, end: Int, newText: String) {
        // Each replace appends its own change; Compose's ChangeTracker merges a change that
        // overlaps an earlier one, so overlapping edits give one change there but several here,
        // and recordChange then stores the whole text.
        buffer.replace(start, end, newText)
        (tracker.data as ObjectVector).add(TextChange(start, end, start, start + newText.length))
        selection = SelectionRanges.rangeOf(start + newText.length, start + newText.length)
        composition = null
    }
}

internal object TextFieldStateHelpers {
    @JvmField
    val managerSaver = TextFieldObjects.SingleLine

    @JvmStatic
    fun annotationsFor(composition: SelectionRange?, annotations: List<Any?>?): List<Any?>? =
        if (composition == null) null else annotations

    @JvmStatic
    fun recordChange(tracker: Tracker, pre: TextFieldCharSequence, post: TextFieldCharSequence, changes: ChangeTracker, allowMerge: Boolean) {
        val vector = changes.data as ObjectVector
        if (vector.size == 0) return
        val op = if (vector.size > 1) {
            UndoOperation(0, pre.text.toString(), post.text.toString(), pre.selection, post.selection, System.currentTimeMillis())
        } else {
            val change = vector.content[0] as TextChange
            UndoOperation(change.originalStart, pre.text.substring(change.originalStart, change.originalEnd),
                post.text.substring(change.newStart, change.newEnd), pre.selection, post.selection, System.currentTimeMillis())
        }
        val staged = tracker.state as MutableValue
        val manager = tracker.data as UndoManager
        val previous = staged.value as UndoOperation?
        manager.redoStack.clear()
        staged.value = if (allowMerge && previous != null && previous.removedText.isEmpty() && op.removedText.isEmpty() &&
            op.index == previous.index + previous.insertedText.length) {
            UndoOperation(previous.index, "", previous.insertedText + op.insertedText, previous.selectionBefore, op.selectionAfter, op.time)
        } else {
            if (previous != null) {
                manager.undoStack.add(previous)
                while (manager.undoStack.size > manager.limit) manager.undoStack.removeAt(0)
            }
            op
        }
    }
}
