/*
 * Shows that a screen created through the JS host with statusBarTranslucent makes the activity's
 * decor view consume the status-bar inset. Once the activity is destroyed, the registry is
 * detached and the inset passes through again.
 */
package app.camera

import android.graphics.Insets
import android.os.Looper
import android.view.WindowInsets
import come.ence.world.MainActivity
import js.JsHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InsetsRegistryTest {
    /**
     * A top status-bar inset of 24. After dispatch, a returned top of 0 means the inset was
     * consumed, and 24 means it passed through untouched.
     */
    private val statusBar = WindowInsets.Builder().setInsets(WindowInsets.Type.statusBars(), Insets.of(0, 24, 0, 0)).build()

    @Test
    fun aTranslucentScreensInsetsGoThroughTheRegistryUntilTheHostIsDestroyed() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        JsHost.current.createView("RNSScreen", mapOf("statusBarTranslucent" to true))
        shadowOf(Looper.getMainLooper()).idle()
        val decorView = activity.get().window.decorView
        assertEquals(0, decorView.dispatchApplyWindowInsets(statusBar).getInsets(WindowInsets.Type.statusBars()).top)

        // Destroying the activity must reset insetsAttached and clear the registry's hostView
        // reference.
        activity.pause().stop().destroy()
        assertEquals(false, InsetsRegistry.insetsAttached)
        assertNull(InsetsRegistry.hostView.get())
        assertEquals(24, decorView.dispatchApplyWindowInsets(statusBar).getInsets(WindowInsets.Type.statusBars()).top)
    }
}
