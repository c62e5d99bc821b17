// Stand-in for react-native-screens' tab screen: its host, icons and the props it forwards to the host.
package tabs

import android.content.Context
import android.graphics.drawable.Drawable
import java.lang.ref.WeakReference

interface TabHost

open class Tab(private val reactContext: Context) {
    @JvmField
    var hostRef: WeakReference<Any?> = WeakReference(null)

    var icon: Drawable? = null
        private set

    var selectedIcon: Drawable? = null
        private set

    @JvmField
    var updates = 0

    fun getReactContext(): Context = reactContext

    fun setIcon(drawable: Drawable?) {
        icon = drawable
    }

    fun setSelectedIcon(drawable: Drawable?) {
        selectedIcon = drawable
    }

    companion object {
        @JvmStatic
        fun update(owner: Tab, oldValue: String?, newValue: String?) {
            if (oldValue != newValue) owner.updates++
        }

        @JvmStatic
        fun update(owner: Tab, oldValue: Drawable?, newValue: Drawable?) {
            if (oldValue != newValue) owner.updates++
        }
    }
}
