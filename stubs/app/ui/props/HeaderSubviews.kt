// Stand-in for react-native-screens' header subview, its mode and its change listener.
package app.ui.props

import java.lang.ref.WeakReference

enum class SubviewMode { OFF, ON }

interface SubviewChangeListener

open class StackHeaderSubview {
    @JvmField var listener: WeakReference<SubviewChangeListener>? = null

    fun `getOnStackHeaderSubviewChangeListener$react_native_screens_release`(): WeakReference<SubviewChangeListener>? = listener
}
