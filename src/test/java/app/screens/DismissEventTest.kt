/*
 * Starts MainActivity, has the JS host create an RCTModalHostView, and sends back-key events to
 * the dialog that results. It checks that the dialog closes only on the key release. It also
 * checks that JS receives exactly one topDismiss whose payload marks the dismiss as native.
 */
package app.screens

import android.os.Looper
import android.view.KeyEvent
import com.facebook.react.bridge.WritableMap
import come.ence.world.MainActivity
import js.JsHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DismissEventTest {
    @Test
    fun aBackKeyOnAModalDismissesItAndSendsANativeDismissToJs() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val host = JsHost.current
        host.createView("RCTModalHostView", emptyMap<String, Any?>())
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)

        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        // A back DOWN alone leaves the dialog open, and dismissal waits for the matching UP.
        assertTrue(dialog.isShowing)
        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        // Idling the main looper runs any work posted by the key handling before the assertions
        // read state.
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(dialog.isShowing)
        // single() fails if topDismiss was sent zero times or more than once.
        val message = host.received("topDismiss").single()
        assertEquals(hashMapOf<String, Any>("isNativeDismiss" to true), (message.payload as WritableMap).toHashMap())
    }
}
