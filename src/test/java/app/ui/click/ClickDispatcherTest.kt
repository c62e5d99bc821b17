/*
 * Checks ClickDispatcher, which routes a click to a target based on the kind it is built with. The
 * click helper attaches it to a fresh Button with id 42 and performs the click. Kind 5 expands an
 * AppBottomSheet. Kind 99 runs an ActionCallback. Kind 3 toggles password masking through
 * PasswordFieldHolder, and kind 8 turns off subtitles through a PlayerSheet. A separate test
 * checks that a focusable React view sends topClick to JS and stops once focusable is cleared. A
 * MainActivity is built for each test instance.
 */
package app.ui.click

import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.PopupWindow
import callbacks.ActionCallback
import come.ence.world.MainActivity
import controls.AppBottomSheet
import controls.PlayerSheet
import controls.SheetOwner
import controls.TrackParams
import controls.TrackPlayer
import js.JsHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import textfield.PasswordFieldHolder

@RunWith(RobolectricTestRunner::class)
class ClickDispatcherTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * performClick returns true when a listener is attached, but the callers check the target's
     * state instead.
     */
    private fun click(kind: Int, target: Any) = Button(activity).apply { id = 42; setOnClickListener(ClickDispatcher(kind, target)) }.performClick()

    @Test
    fun aFocusableReactViewSendsItsClicksToJs() {
        val view = JsHost.current.createView("RCTView", mapOf("focusable" to true))
        assertTrue(view.performClick())
        // The payload carries surface 1 and the clicked view's own id as target.
        assertEquals(mapOf("surfaceId" to 1, "target" to view.id), JsHost.current.received("topClick").single().payload)

        JsHost.current.setProps(view, mapOf("focusable" to false))
        // With focusable false the click is not handled, and no second topClick is sent.
        assertFalse(view.performClick())
        assertEquals(1, JsHost.current.received("topClick").size)
    }

    @Test
    fun clicksReachTheSheetTheCallbackAndThePasswordToggle() {
        val sheet = AppBottomSheet()
        click(5, sheet)
        assertTrue(sheet.expanded)

        var calls = 0
        click(99, ActionCallback { calls++ })
        assertEquals(1, calls)

        val field = EditText(activity).apply {
            setText("secret")
            transformationMethod = PasswordTransformationMethod.getInstance()
            // The cursor is placed at 3 so the toggle can be shown to keep it.
            setSelection(3)
        }
        val holder = PasswordFieldHolder().apply { setupClearButton = field }
        // The first kind 3 click removes the password transformation and the cursor stays at 3.
        // The second click puts the transformation back.
        click(3, holder)
        assertNull(field.transformationMethod)
        assertEquals(3, field.selectionEnd)
        click(3, holder)
        assertTrue(field.transformationMethod is PasswordTransformationMethod)
    }

    @Test
    fun subtitlesAreTurnedOffOnlyWhenThePlayerAllowsTrackSelection() {
        val window = PopupWindow(activity)
        val sheet = PlayerSheet(activity.resources, window, View(activity))
        val start = TrackParams(emptySet(), emptySet(), false)
        sheet.player = TrackPlayer(emptySet(), start)
        // With an empty set on the player, kind 8 leaves the track selection parameters exactly as
        // they started.
        click(8, SheetOwner(sheet))
        assertEquals(start, sheet.player!!.getTrackSelectionParameters())

        // With 29 in the player's set, the same click clears overrides for 3, clears the text
        // preferences and closes the popup window.
        sheet.player = TrackPlayer(setOf(29), start)
        click(8, SheetOwner(sheet))
        val after = sheet.player!!.getTrackSelectionParameters()
        assertEquals(setOf(3), after.overridesCleared)
        assertTrue(after.textPreferencesCleared)
        assertFalse(window.isShowing)
    }
}
