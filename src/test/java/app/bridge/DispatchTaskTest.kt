package app.bridge

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import com.facebook.react.modules.dialog.DialogModule
import come.ence.world.MainActivity
import js.JsHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class DispatchTaskTest {
    private val actions = ArrayList<List<Any?>>()

    private fun showAlert(): AlertDialog {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        DialogModule(JsHost.current).showAlert(
            mapOf("title" to "Delete photo?", "message" to "It cannot be restored.", "buttonPositive" to "Delete", "buttonNegative" to "Keep"),
            { fail("error callback: ${it.toList()}") },
            { actions.add(it.toList()) },
        )
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowAlertDialog.getLatestAlertDialog()
    }

    @Test
    fun theNativeAlertShowsADialogAndReportsTheClickedButtonOnce() {
        val dialog = showAlert()
        assertTrue(dialog.isShowing)
        assertEquals("Delete photo?", shadowOf(dialog).title)
        assertEquals("It cannot be restored.", shadowOf(dialog).message)
        assertEquals("Keep", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).text)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(listOf<Any?>("buttonClicked", DialogInterface.BUTTON_POSITIVE)), actions)
    }

    @Test
    fun aCancelledAlertReportsDismissed() {
        showAlert().cancel()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(listOf<Any?>("dismissed")), actions)
    }
}
