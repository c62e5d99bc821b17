// Stand-in for Material's TextInputLayout end-icon delegates (clear text, password toggle) and a clickable behaviour.
package textfield

import android.widget.EditText

open class EndIconHolder {
    @JvmField var setupClearButton: EditText? = null

    fun showPassword() {}
}

class SearchFieldHolder : EndIconHolder()

class PasswordFieldHolder : EndIconHolder()

interface Behavior {
    fun handleClick()
}
