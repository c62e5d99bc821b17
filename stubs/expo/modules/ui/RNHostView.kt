// Stand-in for Expo UI's RNHostView: a host view that can be the layout root of its React Native children.
package expo.modules.ui

import android.content.Context
import android.widget.FrameLayout

open class RNHostView(context: Context) : FrameLayout(context) {
    var isLayoutRoot: Boolean = false
}
