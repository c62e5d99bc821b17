// Stand-in for react-native-screens' tab screen and its fragment.
package app.tabs

import android.graphics.drawable.Drawable
import app.route.TabBarAppearance

class TabScreen {
    var tabTitle: String? = null
    var icon: Drawable? = null
    var selectedIcon: Drawable? = null
    var badgeValue: String? = null
    var appearance: TabBarAppearance? = null
}

class TabScreenFragment(@JvmField val tabScreen: TabScreen)
