package app.navigation

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import theme.ThemedContext

@RunWith(RobolectricTestRunner::class)
class BottomNavViewTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun onlyASelectionFromTheUserIsReportedToTheTabs() {
        val tabs = TabView(app)
        val bar = BottomNavView(ThemedContext(app, 0), tabs)
        bar.setSelectedItemId(2)
        assertEquals(1, tabs.userSelections)
        bar.selectionSource = SelectionSource.PROGRAMMATIC
        bar.setSelectedItemId(3)
        assertEquals(3, bar.selectedItemId)
        assertEquals(1, tabs.userSelections)
        assertNull(bar.selectionSource)
        bar.setSelectedItemId(1)
        assertEquals(2, tabs.userSelections)
    }
}
