/*
 * Saves and restores either an UndoManager or a TextFieldState as nested lists, with kind choosing
 * the layout. Save and restore index the same positions, so the two must change together. Kind 1
 * stores the text, both selection ends and a pair of the staged undo operation and the saved
 * UndoManager, and restore rebuilds a Tracker and a TextFieldState from them. Every kind other
 * than 1 uses the UndoManager layout. The two shared instances live in the companion object.
 */
package textfield

import ranges.SelectionRanges
import saving.SaveScope
import saving.ValueSaver
import state.MutableValue
import undo.UndoManager
import undo.UndoOperation

/**
 * Kind 0 is the single-line limit and saves an [UndoManager]; kind 1 saves a [TextFieldState].
 */
class TextFieldObjects(val kind: Int) : TextFieldLineLimits, ValueSaver {

    override fun save(scope: SaveScope, value: Any?): Any? {
        when (kind) {
            1 -> {
                val state = value as TextFieldState
                val text = state.getTextFieldValue().text.toString()
                val selection = state.getTextFieldValue().selection.packed
                // packed holds the start in the high 32 bits and the end in the low 32 bits; for
                // example (3 shl 32) or 7 gives start 3 and end 7.
                val start = (selection shr 32).toInt()
                val end = (state.getTextFieldValue().selection.packed and 0xffffffffL).toInt()
                val history = state.compiler
                val staged = (history.state as MutableValue).value as UndoOperation?
                val stagedList = if (staged != null) {
                    val before = staged.selectionBefore.packed
                    val after = staged.selectionAfter.packed
                    listOf(
                        staged.index,
                        staged.removedText,
                        staged.insertedText,
                        (before shr 32).toInt(),
                        (before and 0xffffffffL).toInt(),
                        (after shr 32).toInt(),
                        (after and 0xffffffffL).toInt(),
                        staged.time,
                    )
                } else {
                    null
                }
                val manager = history.data as UndoManager
                return listOf(
                    text,
                    start,
                    end,
                    listOf(stagedList, TextFieldStateHelpers.managerSaver.save(scope, manager)),
                )
            }
            else -> {
                // Layout: limit, undo count, redo count, then every undo operation followed by
                // every redo operation. For limit 100 with 2 undo entries and 1 redo entry the
                // list has 6 items.
                val manager = value as UndoManager
                val list = com.bumptech.glide.f_2.m()
                list.add(manager.limit)
                val undoStack = manager.undoStack
                list.add(undoStack.size)
                val redoStack = manager.redoStack
                list.add(redoStack.size)
                for (i in 0 until undoStack.size) {
                    list.add(UndoOperation.SAVER.save(scope, undoStack[i]))
                }
                for (i in 0 until redoStack.size) {
                    list.add(UndoOperation.SAVER.save(scope, redoStack[i]))
                }
                return com.bumptech.glide.f_2.g(list)
            }
        }
    }

    override fun restore(value: Any): Any? {
        when (kind) {
            1 -> {
                val list = value as List<*>
                val textValue = list[0]
                val startValue = list[1]
                val endValue = list[2]
                val historyValue = list[3]
                val text = textValue as String
                val start = startValue as Int
                val selection = SelectionRanges.rangeOf(start, endValue as Int)
                // The history slot must be present, since a null there fails at !!, while a null
                // staged entry just restores with no staged operation.
                val historyList = historyValue!! as List<*>
                val stagedValue = historyList[0]
                val managerValue = historyList[1]
                val staged = if (stagedValue != null) UndoOperation.SAVER.restore(stagedValue) as UndoOperation else null
                val manager = TextFieldStateHelpers.managerSaver.restore(managerValue!!) as UndoManager
                val history = tracking.Tracker(staged, manager)
                return TextFieldState(text, selection, history)
            }
            else -> {
                val list = value as List<Any>
                // Values are read through Number, so any numeric box restored from saved state is
                // accepted.
                val limit = (list[0] as Number).toInt()
                val undoCount = (list[1] as Number).toInt()
                val redoCount = (list[2] as Number).toInt()
                val undoBuilder = com.bumptech.glide.f_2.m()
                // i carries over from the undo loop into the redo loop. With undoCount 2 and
                // redoCount 1, undo reads indices 3 and 4 and redo reads index 5.
                var i = 3
                while (i < undoCount + 3) {
                    undoBuilder.add(UndoOperation.SAVER.restore(list[i]))
                    i++
                }
                val undoStack = com.bumptech.glide.f_2.g(undoBuilder)
                val redoBuilder = com.bumptech.glide.f_2.m()
                while (i < undoCount + redoCount + 3) {
                    redoBuilder.add(UndoOperation.SAVER.restore(list[i]))
                    i++
                }
                val redoStack = com.bumptech.glide.f_2.g(redoBuilder)
                return UndoManager(limit, undoStack, redoStack)
            }
        }
    }

    override fun toString(): String {
        return when (kind) {
            0 -> "TextFieldLineLimits.SingleLine"
            else -> super.toString()
        }
    }

    /**
     * SingleLine is kind 0 and TextFieldStateSaver is kind 1; only kind 0 gets a custom toString.
     */
    companion object {
        @JvmField
        val SingleLine = TextFieldObjects(0)

        @JvmField
        val TextFieldStateSaver = TextFieldObjects(1)
    }
}
