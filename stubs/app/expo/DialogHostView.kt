// Stand-in for React Native's ReactModalHostView: the view that hosts a modal dialog; its context is the ReactContext.
package app.expo

import android.content.Context
import android.view.ViewGroup

class DialogHostView(context: Context) : ViewGroup(context) {
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
    }
}
