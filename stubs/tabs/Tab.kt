// Stand-in for react-native-screens' tab screen: its key, its host, its icons and the observed title that it forwards to the host.
package tabs

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.FrameLayout
import java.lang.ref.WeakReference

interface TabHost

open class Tab(private val reactContext: Context) : FrameLayout(reactContext) {
    @JvmField
    var hostRef: WeakReference<Any?> = WeakReference(null)

    @JvmField
    var tabKey: String? = null

    private val titleObserver = TabPropertyObserver(this, 0)

    var title: String?
        get() = titleObserver.value as String?
        set(value) = titleObserver.update(Tab::title, this, value)

    var icon: Drawable? = null
        private set

    var selectedIcon: Drawable? = null
        private set

    fun getReactContext(): Context = reactContext

    fun setIcon(drawable: Drawable?) {
        icon = drawable
    }

    fun setSelectedIcon(drawable: Drawable?) {
        selectedIcon = drawable
    }

    companion object {
        /** A changed property reaches the host, which updates the bar. */
        @JvmStatic
        fun update(owner: Tab, oldValue: Any?, newValue: Any?) {
            if (oldValue != newValue) (owner.hostRef.get() as app.navigation.TabView?)?.update()
        }
    }
}
