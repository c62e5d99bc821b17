/*
 * Tests TextFieldState connected to an input session whose fake input method manager records each
 * selection update. Edits are made on backingState, then applyInputEvent publishes them with an
 * UndoBehavior. With controlChanged, both undo stacks and the staged operation end up empty. A
 * third test round-trips a state through TextFieldStateSaver and checks its text, selection,
 * staged operation and undo stack.
 */
package textfield

import android.view.View
import input.ComposeInputMethodManager
import input.InputController
import input.InputSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ranges.SelectionRanges
import state.MutableValue
import tracking.Tracker
import undo.UndoBehavior
import undo.UndoManager
import undo.UndoOperation

@RunWith(RobolectricTestRunner::class)
class TextFieldStateTest {
    /**
     * JUnit makes a new test instance for each test, so this list starts empty every time.
     */
    private val updates = ArrayList<List<Int>>()

    private fun state(manager: UndoManager, staged: UndoOperation? = null): TextFieldState {
        // Starts from "hello" with the cursor at 5, its end. The Tracker is built from the
        // optional staged operation and the given manager.
        val state = TextFieldState("hello", SelectionRanges.rangeOf(5, 5), Tracker(staged, manager))
        // The session wraps a controller on a plain view. Its manager ignores restartInput and
        // records every updateSelection call as a four-int list.
        state.inputConnections.add(InputSession(InputController(View(RuntimeEnvironment.getApplication()), object : ComposeInputMethodManager {
            override fun restartInput(view: View) {}
            override fun updateSelection(view: View, selectionStart: Int, selectionEnd: Int, compositionStart: Int, compositionEnd: Int) {
                updates.add(listOf(selectionStart, selectionEnd, compositionStart, compositionEnd))
            }
        })))
        return state
    }

    @Test
    fun anEditIsPublishedAndTheInputMethodGetsTheNewSelection() {
        val state = state(UndoManager(100, emptyList<Any>(), emptyList<Any>()))
        state.setHasFocus(true)
        // Inserting " world" at 5..5 gives "hello world", and the cursor moves past the 6 added
        // chars to 11.
        state.backingState.replace(5, 5, " world")
        TextFieldState.applyInputEvent(state, false, UndoBehavior.neverMerge)
        assertEquals(true, state.hasFocusState.value)
        assertEquals("hello world", state.getTextFieldValue().text.toString())
        assertEquals(SelectionRanges.rangeOf(11, 11), state.getTextFieldValue().selection)
        // Exactly one update reaches the manager, carrying the new 11..11 selection and -1 for
        // both composition ends.
        assertEquals(listOf(listOf(11, 11, -1, -1)), updates)
    }

    @Test
    fun aControlChangeDropsTheUndoHistory() {
        // One operation that typed "hello" at 0 is both staged and placed in the undo and redo
        // stacks, so clearing shows up in all three places.
        val op = UndoOperation(0, "", "hello", SelectionRanges.rangeOf(0, 0), SelectionRanges.rangeOf(5, 5), 1L)
        val manager = UndoManager(100, listOf(op), listOf(op))
        val state = state(manager, op)
        state.backingState.replace(0, 5, "bye")
        TextFieldState.applyInputEvent(state, false, UndoBehavior.controlChanged)
        // In this setup compiler.state holds the staged operation, as the saver test reads it, so
        // null means the staged operation was dropped.
        assertNull((state.compiler.state as MutableValue).value)
        assertEquals(0, manager.undoStack.size + manager.redoStack.size)
    }

    @Test
    fun theStateSaverRestoresTextSelectionAndUndoHistory() {
        val op = UndoOperation(3, "lo", "p", SelectionRanges.rangeOf(5, 5), SelectionRanges.rangeOf(4, 4), 7L)
        // An undo limit of 10 and one undo entry, with selection 1..3 inside "help".
        val state = TextFieldState("help", SelectionRanges.rangeOf(1, 3), Tracker(op, UndoManager(10, listOf(op), emptyList<Any>())))
        // save returns a nullable value, hence the !!, and an empty SaveScope object is enough for
        // it.
        val saved = TextFieldObjects.TextFieldStateSaver.save(object : saving.SaveScope {}, state)!!
        val restored = TextFieldObjects.TextFieldStateSaver.restore(saved) as TextFieldState
        assertEquals("help", restored.getTextFieldValue().text.toString())
        assertEquals(SelectionRanges.rangeOf(1, 3), restored.getTextFieldValue().selection)
        val staged = (restored.compiler.state as MutableValue).value as UndoOperation
        val undone = (restored.compiler.data as UndoManager).undoStack.single() as UndoOperation
        // Both the restored staged operation and the restored undo entry must keep every field,
        // down to time 7.
        for (o in listOf(staged, undone)) {
            assertEquals(listOf<Any>(3, "lo", "p", SelectionRanges.rangeOf(5, 5), SelectionRanges.rangeOf(4, 4), 7L),
                listOf(o.index, o.removedText, o.insertedText, o.selectionBefore, o.selectionAfter, o.time))
        }
        assertEquals(10, (restored.compiler.data as UndoManager).limit)
    }
}
