/*
 * Shows a native alert through the DialogManagerAndroid module, clicks a button and checks the
 * single message JS receives.
 */
package app.bridge

import android.content.DialogInterface
import android.os.Looper
import come.ence.world.MainActivity
import js.JsHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class DispatchTaskTest {
    @Test
    fun theNativeAlertShowsADialogWhoseClickedButtonReachesJs() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val host = JsHost.current
        // The two trailing names are the error and action callbacks, and only the action one
        // should be used.
        host.callNative("DialogManagerAndroid", "showAlert",
            mapOf("title" to "Delete photo?", "message" to "It cannot be restored.", "buttonPositive" to "Delete", "buttonNegative" to "Keep"),
            "onError", "onAction")
        // Idling the main looper lets the dialog be shown before the test reads it.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Delete photo?", shadowOf(dialog).title)
        assertEquals("Keep", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).text)

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The single message carries the clicked button's constant, and no error callback is sent.
        assertEquals(listOf(listOf("buttonClicked", DialogInterface.BUTTON_POSITIVE)), host.received.map { it.payload })
        assertEquals("onAction", host.received.single().name)
    }
}
