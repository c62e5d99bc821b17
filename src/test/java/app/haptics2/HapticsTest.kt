package app.haptics2

import android.view.HapticFeedbackConstants
import come.ence.world.MainActivity
import js.JsHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HapticsTest {
    @Test
    fun performsTheHapticOfTheGivenTypeOnTheActivity() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val result = JsHost.current.call("ExpoHaptics", "performAndroidHapticsAsync", "long-press")
        assertEquals("resolve", result.name)
        assertEquals(HapticFeedbackConstants.LONG_PRESS, shadowOf(activity.window.decorView).lastHapticFeedbackPerformed())
        JsHost.current.call("ExpoHaptics", "performAndroidHapticsAsync", "keyboard-tap")
        assertEquals(HapticFeedbackConstants.KEYBOARD_TAP, shadowOf(activity.window.decorView).lastHapticFeedbackPerformed())
    }

    @Test
    fun anUnknownTypeIsRejectedWithTheInvalidArgumentName() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val result = JsHost.current.call("ExpoHaptics", "performAndroidHapticsAsync", "rumble")
        assertEquals("reject", result.name)
        assertEquals("E_HAPTICS_INVALID_ARGUMENT", (result.payload as String).substringBefore(":"))
    }
}
