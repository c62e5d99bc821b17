// Stand-in for Compose ui-text's EditingBuffer and EditCommand: the text, selection and composition an IME edit works on.
package app.net

interface EditCommand {
    fun apply(buffer: EditingBuffer)
}

class TextSource(initial: String) {
    val builder = StringBuilder(initial)
    fun length(): Int = builder.length
    override fun toString() = builder.toString()
}

class EditingBuffer(text: String, selectionStart: Int, selectionEnd: Int) {
    val textSource: Any = TextSource(text)
    var cursor = selectionStart
        private set
    var selectionEnd = selectionEnd
        private set
    var compositionStart = -1
        private set
    var compositionEnd = -1
        private set

    fun replace(start: Int, end: Int, text: String) {
        val min = minOf(start, end)
        (textSource as TextSource).builder.replace(min, maxOf(start, end), text)
        cursor = min + text.length
        selectionEnd = min + text.length
        compositionStart = -1
        compositionEnd = -1
    }

    /**
     * No range checks here, whereas Compose's EditingBuffer throws on an out-of-range, reversed or
     * empty composition.
     */
    fun setComposition(start: Int, end: Int) {
        compositionStart = start
        compositionEnd = end
    }

    fun setSelection(newCursorPosition: Int, newSelectionEnd: Int) {
        cursor = newCursorPosition
        selectionEnd = newSelectionEnd
    }

    override fun toString() = textSource.toString()
}
