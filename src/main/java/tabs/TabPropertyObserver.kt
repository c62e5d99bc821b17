/*
 * Reacts after a tab property changes, with kind choosing how. Kinds 0, 2, 3 and 4 pass the old
 * and new strings to Tab.update. Kind 7 and the catch-all pass Drawables. Kind 1 schedules a
 * container update when the route changes. Kinds 5 and 6 look up a system drawable for a new icon
 * name.
 */
package tabs

import android.graphics.drawable.Drawable
import app.binding.ExportedValue
import app.navigation.ContainerRunnable
import app.navigation.TabView
import app.view.ViewUtils
import reflection.KProperty
import routes.Route

/**
 * The delegated property starts as null.
 */
class TabPropertyObserver(
  @JvmField val owner: Tab,
  @JvmField val kind: Int
) : ExportedValue<Any?>(null) {
  override fun afterChange(property: KProperty<*>, oldValue: Any?, newValue: Any?) {
    when (kind) {
      0 -> {
        Tab.update(
          owner,
          oldValue as String?,
          newValue as String?
        )
      }

      1 -> {
        // Routes are compared with equals, so setting an equal route schedules nothing.
        if ((oldValue as Route?) != (newValue as Route?)) {
          val tab = owner
          val host = tab.hostRef.get() as TabHost?
          if (host != null) {
            val tabView = host as TabView
            // Only acts when the view is attached and its selected tab is this tab (identity
            // check). The pending flag is set before the post so the runnable finds it.
            if (tabView.isAttachedToWindow && tabView.selectedTab.owner === tab) {
              tabView.pendingUpdate.pending = true
              tabView.post(ContainerRunnable(tabView, 0))
            }
          }
        }
      }

      2 -> {
        Tab.update(
          owner,
          oldValue as String?,
          newValue as String?
        )
      }

      3 -> {
        Tab.update(
          owner,
          oldValue as String?,
          newValue as String?
        )
      }

      4 -> {
        Tab.update(
          owner,
          oldValue as String?,
          newValue as String?
        )
      }

      5 -> {
        val newName = newValue as String?
        if (newName != (oldValue as String?)) {
          val tab = owner
          tab.setIcon(
            ViewUtils.getSystemDrawable(
              tab.getReactContext(),
              newName
            )
          )
        }
      }

      6 -> {
        val newName = newValue as String?
        if (newName != (oldValue as String?)) {
          val tab = owner
          tab.setSelectedIcon(
            ViewUtils.getSystemDrawable(
              tab.getReactContext(),
              newName
            )
          )
        }
      }

      7 -> {
        Tab.update(
          owner,
          oldValue as Drawable?,
          newValue as Drawable?
        )
      }

      else -> {
        Tab.update(
          owner,
          oldValue as Drawable?,
          newValue as Drawable?
        )
      }
    }
  }
}
