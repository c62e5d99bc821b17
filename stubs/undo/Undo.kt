// Stand-in for Compose foundation's text undo history: operations, the undo manager's stacks and the behaviour of an edit.
package undo

import ranges.SelectionRange
import ranges.SelectionRanges
import saving.SaveScope
import saving.ValueSaver

enum class EditType { Insert, Delete, Replace }

enum class DeletionType { Start, End, Inner, NotByUser }

enum class UndoBehavior { mergeIfPossible, controlChanged, neverMerge }

class UndoOperation(
    val index: Int,
    val removedText: String,
    val insertedText: String,
    val selectionBefore: SelectionRange,
    val selectionAfter: SelectionRange,
    val time: Long,
) {
    val preText: String get() = removedText
    val postText: String get() = insertedText
    val preSelection: SelectionRange get() = selectionBefore
    val postSelection: SelectionRange get() = selectionAfter
    val timeInMillis: Long get() = time
    /**
     * Always true here; Compose takes canMerge as a constructor argument.
     */
    val canMerge: Boolean get() = true
    /**
     * Both texts empty gives Delete here; Compose's UndoOperation throws for that case.
     */
    val editType: EditType
        get() = if (removedText.isEmpty() && insertedText.isNotEmpty()) EditType.Insert
        else if (insertedText.isEmpty()) EditType.Delete else EditType.Replace

    fun deletionType(): DeletionType {
        if (editType != EditType.Delete || selectionAfter.start != selectionAfter.end) return DeletionType.NotByUser
        if (selectionBefore.start == selectionBefore.end) {
            return if (selectionBefore.start > selectionAfter.start) DeletionType.Start else DeletionType.End
        }
        return if (selectionBefore.start == selectionAfter.start && selectionBefore.start == index) DeletionType.Inner else DeletionType.NotByUser
    }

    companion object {
        @JvmField
        val SAVER: ValueSaver = object : ValueSaver {
            override fun save(scope: SaveScope, value: Any?): Any? {
                val op = value as UndoOperation
                return listOf(op.index, op.removedText, op.insertedText, op.selectionBefore.start, op.selectionBefore.end,
                    op.selectionAfter.start, op.selectionAfter.end, op.time)
            }

            override fun restore(value: Any): Any? {
                val l = value as List<*>
                return UndoOperation(l[0] as Int, l[1] as String, l[2] as String, SelectionRanges.rangeOf(l[3] as Int, l[4] as Int),
                    SelectionRanges.rangeOf(l[5] as Int, l[6] as Int), l[7] as Long)
            }
        }
    }
}

/**
 * Nothing here holds the stacks to limit; Compose's undo manager drops the oldest undo entries
 * past its capacity.
 */
class UndoManager(val limit: Int, undoStack: List<*>, redoStack: List<*>) {
    val capacity: Int get() = limit
    val undoStack: MutableList<Any?> = ArrayList(undoStack)
    val redoStack: MutableList<Any?> = ArrayList(redoStack)
}
