/*
 * Pushes two RNSScreen views onto one RNSScreenStack through the JS host and checks the exact
 * order of screen events JS receives. Idling the main looper after each push lets that push's
 * events finish before the next one starts.
 */
package app.screens

import android.os.Looper
import come.ence.world.MainActivity
import js.JsHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScreenEventTypesTest {
    @Test
    fun aScreenPushedOntoAStackAppearsAndTheOneItCoversDisappears() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val host = JsHost.current
        val stack = host.createView("RNSScreenStack", emptyMap<String, Any?>())
        host.createView("RNSScreen", emptyMap<String, Any?>(), stack)
        shadowOf(Looper.getMainLooper()).idle()
        host.createView("RNSScreen", emptyMap<String, Any?>(), stack)
        shadowOf(Looper.getMainLooper()).idle()
        // The covered screen's will-disappear comes before the new screen's will-appear, and the
        // two ending events, disappear and then appear, follow both.
        assertEquals(listOf("topWillAppear", "topAppear", "topWillDisappear", "topWillAppear", "topDisappear", "topAppear"), host.received.map { it.name })
    }
}
