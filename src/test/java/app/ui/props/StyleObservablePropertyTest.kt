/*
 * Sets a screen's backgroundColor through StyleObservableProperty and checks the View wrapped by
 * BackgroundHost. A color gives the view a ColorDrawable of that color, and null removes the
 * background.
 */
package app.ui.props

import android.graphics.drawable.ColorDrawable
import android.view.View
import backgrounds.BackgroundHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StyleObservablePropertyTest {
    private class Screen {
        val backgroundColor: Int? = null
    }

    @Test
    fun backgroundColorChangeReachesTheBackgroundView() {
        val view = View(RuntimeEnvironment.getApplication())
        val property = StyleObservableProperty(BackgroundHost(view))
        // The receiver passed is null, and the property reference is Screen::backgroundColor.
        property.setValue(null, Screen::backgroundColor, 0xFF336699.toInt())
        assertEquals(0xFF336699.toInt(), (view.background as ColorDrawable).color)
        // A null color clears the background rather than leaving the previous drawable in place.
        property.setValue(null, Screen::backgroundColor, null)
        assertNull(view.background)
    }
}
