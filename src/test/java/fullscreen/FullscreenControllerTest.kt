/*
 * Starts expo-video's fullscreen activity from the intent that the main activity launched after
 * enterFullscreen, then checks its orientation and that back finishes it.
 */
package fullscreen

import android.content.pm.ActivityInfo
import come.ence.world.MainActivity
import expo.modules.video.FullscreenPlayerActivity
import js.JsHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** expo-video's fullscreen activity (orientation and exit), started from the video module. */
@RunWith(RobolectricTestRunner::class)
class FullscreenControllerTest {
    @Test
    fun fullscreenTakesTheRequestedOrientationAndBackExits() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        JsHost.current.call("ExpoVideo", "enterFullscreen", "LANDSCAPE_RIGHT")
        // Robolectric records started activities without launching them, so the test reads the
        // intent and builds the activity from it.
        val intent = shadowOf(main).nextStartedActivity
        val activity = Robolectric.buildActivity(FullscreenPlayerActivity::class.java, intent).setup().get()
        // LANDSCAPE_RIGHT maps to the reverse landscape screen orientation, and the controller
        // marks itself as landscape.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE, activity.requestedOrientation)
        assertTrue(activity.controller.landscape)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
