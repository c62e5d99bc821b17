/*
 * Checks that tab selections in the bottom tabs view reach JS as topNativeFocusChange events only
 * when they count as the user's. Before each test, the activity is set up, and a tab container
 * with two screens, home and settings, is created through the JS host. Each test then selects a
 * tab by a click or from code and reads the events the host received, converted to plain maps.
 */
package app.navigation

import com.facebook.react.bridge.ReadableMap
import come.ence.world.MainActivity
import js.JsHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BottomNavViewTest {
    private lateinit var host: JsHost
    private lateinit var tabs: TabView

    @Before
    fun showTwoTabs() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        host = JsHost.current
        tabs = host.createView("RNSBottomTabs", emptyMap<String, Any?>()) as TabView
        host.createView("RNSBottomTabsScreen", mapOf("tabKey" to "home", "title" to "Home"), tabs)
        host.createView("RNSBottomTabsScreen", mapOf("tabKey" to "settings", "title" to "Settings"), tabs)
    }

    private fun focusChanges() = host.received("topNativeFocusChange").map { (it.payload as ReadableMap).toHashMap() }

    @Test
    fun aTabThatTheUserSelectsReachesJsWithItsKey() {
        // Buttons follow tab order, so index 1 is the settings screen.
        val settings = tabs.bottomNavigationView.menuView.buttons[1]
        assertEquals("Settings", settings.contentDescription)
        settings.performClick()
        // Item ids follow tab order starting at 1, so settings is 2 and home is 1.
        assertEquals(2, tabs.bottomNavigationView.selectedItemId)
        assertEquals(listOf(mapOf("tabKey" to "settings")), focusChanges())
    }

    @Test
    fun aSelectionFromCodeIsNotReportedAndTheNextOneCountsAsTheUsers() {
        val bar = tabs.bottomNavigationView
        // Marking the source before the change makes that selection count as programmatic.
        bar.selectionSource = SelectionSource.PROGRAMMATIC
        bar.setSelectedItemId(2)
        assertEquals(2, bar.selectedItemId)
        // That one selection clears the mark, so a mark covers a single change only.
        assertNull(bar.selectionSource)
        assertEquals(emptyList<Any>(), focusChanges())
        // Without a mark, the next change is reported as the user's, here back to home.
        bar.setSelectedItemId(1)
        assertEquals(listOf(mapOf("tabKey" to "home")), focusChanges())
    }
}
