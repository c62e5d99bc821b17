// Stand-in for AppCompat's MenuBuilder and the framework-menu wrapper.
package menu

import android.content.Context
import android.view.Menu

interface MenuBuilder : Menu

class MenuWrapper(val context: Context, val menuBuilder: MenuBuilder?) : Menu by requireNotNull(menuBuilder)

fun interface MenuItemClickListener {
    fun onMenuItemClick(item: android.view.MenuItem): Boolean
}
