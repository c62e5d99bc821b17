// Stand-in for Compose foundation's platform text input session: the view and the input method manager it talks to.
package input

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Only restartInput and updateSelection are declared here, while Compose's
 * ComposeInputMethodManager also shows and hides the soft keyboard.
 */
interface ComposeInputMethodManager {
    fun restartInput(view: View)
    fun updateSelection(view: View, selectionStart: Int, selectionEnd: Int, compositionStart: Int, compositionEnd: Int)
}

class InputController(@JvmField val view: Any, private val manager: ComposeInputMethodManager) {
    constructor(view: View) : this(view, object : ComposeInputMethodManager {
        private val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        override fun restartInput(view: View) = imm.restartInput(view)
        override fun updateSelection(view: View, selectionStart: Int, selectionEnd: Int, compositionStart: Int, compositionEnd: Int) =
            imm.updateSelection(view, selectionStart, selectionEnd, compositionStart, compositionEnd)
    })

    fun inputMethodManager(): ComposeInputMethodManager = manager
}

class InputSession(@JvmField val controller: InputController)
