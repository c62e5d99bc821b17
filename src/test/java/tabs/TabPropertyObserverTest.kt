package tabs

import android.app.Activity
import app.navigation.TabView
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
    private val property: KProperty<*> = Tab::updates

    @Test
    fun aRouteChangeOfTheSelectedTabSchedulesAHostUpdate() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val host = object : TabView(activity), TabHost {}
        activity.setContentView(host)
        val tab = Tab(activity)
        tab.hostRef = WeakReference(host)
        host.selectedTab.owner = tab
        TabPropertyObserver(tab, 1).afterChange(property, Route("a"), Route("a"))
        assertFalse(host.pendingUpdate.pending)
        TabPropertyObserver(tab, 1).afterChange(property, Route("a"), Route("b"))
        assertTrue(host.pendingUpdate.pending)
    }

    @Test
    fun aTitleChangeIsForwardedToTheTab() {
        val tab = Tab(Robolectric.buildActivity(Activity::class.java).get())
        TabPropertyObserver(tab, 0).afterChange(property, "Home", "Start")
        assertEquals(1, tab.updates)
    }
}
