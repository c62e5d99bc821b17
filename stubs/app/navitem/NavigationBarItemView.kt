// Stand-in for Material's NavigationBarItemView: a menu item view that holds its badge.
package app.navitem

import android.content.Context
import android.widget.FrameLayout
import app.badge.BadgeDrawable

open class NavigationBarItemView(context: Context) : FrameLayout(context) {
    var badge: BadgeDrawable? = null
        private set

    /**
     * Only stores the badge, whereas Material's view also attaches it to the icon so that it is
     * drawn.
     */
    fun setBadge(badge: BadgeDrawable) {
        this.badge = badge
    }
}
