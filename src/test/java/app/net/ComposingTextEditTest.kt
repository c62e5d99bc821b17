/*
 * Checks how a composing-text edit rewrites an editing buffer. The new text replaces the
 * composition if there is one, and otherwise the selection. The inserted range becomes the new
 * composition, and the cursor is placed according to the given cursor position.
 */
package app.net

import org.junit.Assert.assertEquals
import org.junit.Test

class ComposingTextEditTest {
    @Test
    fun composingTextReplacesTheSelectionAndMovesTheCursorAfterIt() {
        // The selection 6..11 covers "world".
        val buffer = EditingBuffer("hello world", 6, 11)
        ComposingTextEdit("abc", 1).apply(buffer)
        assertEquals("hello abc", buffer.toString())
        assertEquals(listOf(6, 9), listOf(buffer.compositionStart, buffer.compositionEnd))
        // Cursor position 1 puts the cursor right after the inserted text, at 6 + 3 = 9, with an
        // empty selection.
        assertEquals(listOf(9, 9), listOf(buffer.cursor, buffer.selectionEnd))
    }

    @Test
    fun composingTextReplacesTheCompositionAndCursorPositionZeroPutsTheCursorBeforeIt() {
        val buffer = EditingBuffer("say hi", 6, 6)
        buffer.setComposition(4, 6)
        ComposingTextEdit("hello", 0).apply(buffer)
        assertEquals("say hello", buffer.toString())
        assertEquals(listOf(4, 9), listOf(buffer.compositionStart, buffer.compositionEnd))
        // Cursor position 0 puts the cursor at the start of the new composition, 4.
        assertEquals(listOf(4, 4), listOf(buffer.cursor, buffer.selectionEnd))
    }
}
