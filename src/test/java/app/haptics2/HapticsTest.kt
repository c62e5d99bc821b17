/*
 * Calls the ExpoHaptics module through JsHost with a MainActivity set up under Robolectric, then
 * reads the effects back from Robolectric shadows. performAndroidHapticsAsync turns a type name
 * into haptic feedback on the decor view. selectionAsync plays a pattern on the Vibrator. An
 * unknown type name rejects with an error code placed before the first colon of the message.
 */
package app.haptics2

import android.os.Vibrator
import android.os.vibrator.StepSegment
import android.view.HapticFeedbackConstants
import come.ence.world.MainActivity
import js.JsHost
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVibrator
import kotlin.math.roundToInt

@RunWith(RobolectricTestRunner::class)
class HapticsTest {
    @Test
    fun performsTheHapticOfTheGivenTypeOnTheActivity() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val result = JsHost.current.call("ExpoHaptics", "performAndroidHapticsAsync", "long-press")
        assertEquals("resolve", result.name)
        // The decor view's shadow keeps only the last feedback constant, so the second call is
        // checked against a new value.
        assertEquals(HapticFeedbackConstants.LONG_PRESS, shadowOf(activity.window.decorView).lastHapticFeedbackPerformed())
        JsHost.current.call("ExpoHaptics", "performAndroidHapticsAsync", "keyboard-tap")
        assertEquals(HapticFeedbackConstants.KEYBOARD_TAP, shadowOf(activity.window.decorView).lastHapticFeedbackPerformed())
    }

    @Test
    fun selectionPlaysTheDefaultPatternOnTheVibrator() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals("resolve", JsHost.current.call("ExpoHaptics", "selectionAsync").name)
        val vibrator = shadowOf(activity.getSystemService(Vibrator::class.java))
        // Android vibration patterns alternate wait and on times, so this is a 0 ms wait followed
        // by 50 ms on.
        assertArrayEquals(longArrayOf(0, 50), vibrator.pattern)
        // The segments sit in a private static field of ShadowVibrator, read by reflection with a
        // null receiver.
        val segments = ShadowVibrator::class.java.getDeclaredField("vibrationEffectSegments").apply { isAccessible = true }.get(null) as List<*>
        // Amplitudes are floats from 0 to 1. Scaling by 255 and rounding gives integer levels, so
        // 30 stands for about 0.118.
        assertEquals(listOf(0, 30), segments.map { ((it as StepSegment).amplitude * 255).roundToInt() })
    }

    @Test
    fun anUnknownTypeIsRejectedWithTheInvalidArgumentName() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val result = JsHost.current.call("ExpoHaptics", "performAndroidHapticsAsync", "rumble")
        assertEquals("reject", result.name)
        // Only the part before the first colon is compared, so the message text after it can vary.
        assertEquals("E_HAPTICS_INVALID_ARGUMENT", (result.payload as String).substringBefore(":"))
    }
}
