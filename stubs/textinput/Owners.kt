// Stand-in for Compose UI's text input service owners: the view they belong to.
package textinput

import android.view.View

class InputMethodHolder(@JvmField val view: View)

class InputConnectionOwner(@JvmField val view: View)
