/*
 * Replaces the buffer's composing region with the given text, or the current selection when there
 * is no composition. Non-empty inserted text becomes the new composition. The selection then
 * collapses to a cursor derived from cursorPosition. equals and hashCode look only at the plain
 * string and cursorPosition.
 */
package app.net

import app.text.AnnotatedText

class ComposingTextEdit(
    text: String,
    val cursorPosition: Int
) : EditCommand {
    val text: AnnotatedText = AnnotatedText(text)

    override fun apply(buffer: EditingBuffer) {
        val composition = buffer.compositionStart

        // A compositionStart of -1 means there is no active composition, so the selection range is
        // replaced instead.
        if (composition != -1) {
            val compositionEnd = buffer.compositionEnd

            buffer.replace(composition, compositionEnd, text.text)
            if (text.text.length > 0) {
                // Empty text sets no composition range here.
                buffer.setComposition(composition, composition + text.text.length)
            }
        } else {
            val selectionStart = buffer.cursor
            val selectionEnd = buffer.selectionEnd
            buffer.replace(selectionStart, selectionEnd, text.text)
            if (text.text.length > 0) {
                buffer.setComposition(selectionStart, selectionStart + text.text.length)
            }
        }

        // only a collapsed selection gives a base position, otherwise -1 is used
        val cursorBase =
            if (buffer.cursor == buffer.selectionEnd) buffer.selectionEnd else -1
        // For example, with a base of 10 and text "abc", cursorPosition 1 gives 10, 2 gives 11,
        // and 0 gives 7, which is the start of the inserted text.
        val newCursorPosition =
            if (cursorPosition > 0) {
                cursorBase + cursorPosition - 1
            } else {
                cursorBase + cursorPosition - text.text.length
            }

        // Clamping keeps the cursor inside the buffer. For example, the -1 base with
        // cursorPosition 1 gives -1, and that becomes 0.
        val coercedCursorPosition =
            newCursorPosition.coerceIn(0, (buffer.textSource as TextSource).length())
        buffer.setSelection(newCursorPosition = coercedCursorPosition, newSelectionEnd = coercedCursorPosition)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ComposingTextEdit) return false

        // Only the plain string is compared, so two texts that differ only outside .text count as
        // equal.
        if (text.text != other.text.text) return false
        if (cursorPosition != other.cursorPosition) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the same two fields as equals, so equal commands hash alike.
        var result = text.text.hashCode()
        result = 31 * result + cursorPosition
        return result
    }

    override fun toString(): String {
        return "SetComposingTextCommand(text='${text.text}', " +
                "newCursorPosition=$cursorPosition)"
    }
}
