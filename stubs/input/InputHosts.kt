// Stand-in for Compose's text input hosts: the view that takes the input connection, and the session state.
package input

import android.view.View

class InputConnectionHost(@JvmField val view: View)

class InputMethodHost(@JvmField val view: Any?)

interface InputSessionState {
    fun current(): Any?
}
