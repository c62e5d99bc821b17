/*
 * Checks how a tab's changes reach its host in two ways. The first test goes directly through
 * TabPropertyObserver on a TabView that is also a TabHost; the second goes end to end through JS
 * props on RNSBottomTabs views. The first test wires the tab's weak host reference and the host's
 * selected tab by hand, then compares an unchanged Route with a changed one.
 */
package tabs

import android.app.Activity
import app.navigation.TabView
import come.ence.world.MainActivity
import js.JsHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import routes.Route
import java.lang.ref.WeakReference
import kotlin.reflect.KProperty

@RunWith(RobolectricTestRunner::class)
class TabPropertyObserverTest {
    private val property: KProperty<*> = Tab::title

    @Test
    fun aRouteChangeOfTheSelectedTabSchedulesAHostUpdate() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // An anonymous object lets one view serve as both the TabView and the TabHost.
        val host = object : TabView(activity), TabHost {}
        activity.setContentView(host)
        val tab = Tab(activity)
        tab.hostRef = WeakReference(host)
        // Makes this tab the selected one, so its route change is the case that should mark the
        // host's update pending.
        host.selectedTab.owner = tab
        // Old and new routes are both "a" here, so nothing may be pending. Only the later "a" to
        // "b" change schedules an update.
        TabPropertyObserver(tab, 1).afterChange(property, Route("a"), Route("a"))
        assertFalse(host.pendingUpdate.pending)
        TabPropertyObserver(tab, 1).afterChange(property, Route("a"), Route("b"))
        assertTrue(host.pendingUpdate.pending)
    }

    @Test
    fun aNewTitleFromJsReachesTheTabBar() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val host = JsHost.current
        val tabs = host.createView("RNSBottomTabs", emptyMap<String, Any?>()) as TabView
        val home = host.createView("RNSBottomTabsScreen", mapOf("tabKey" to "home", "title" to "Home"), tabs)
        host.setProps(home, mapOf("title" to "Start"))
        // The first bottom navigation button's content description carries the title, so "Start"
        // replacing "Home" shows the prop reached the bar.
        assertEquals("Start", tabs.bottomNavigationView.menuView.buttons[0].contentDescription)
    }
}
