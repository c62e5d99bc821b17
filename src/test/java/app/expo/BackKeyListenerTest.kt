/*
 * Checks that BackKeyListener passes a released key other than back to the current activity and
 * leaves its back callback alone. setUp marks the test activity as resumed on a
 * ReactApplicationContext before building the DialogHostView the listener gets. Calls to the back
 * lambda are counted in backs.
 */
package app.expo

import android.app.Activity
import android.app.Dialog
import android.view.KeyEvent
import com.facebook.react.bridge.ReactApplicationContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BackKeyListenerTest {
    /**
     * This activity records every key code released on it and reports each one as handled, so the
     * test can see which keys reached it.
     */
    class KeyActivity : Activity() {
        val released = mutableListOf<Int>()
        override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
            released.add(keyCode)
            return true
        }
    }

    private lateinit var activity: KeyActivity
    private lateinit var dialog: Dialog
    private lateinit var listener: BackKeyListener
    private var backs = 0

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(KeyActivity::class.java).setup().get()
        val context = ReactApplicationContext(activity.application)
        context.onHostResume(activity)
        dialog = Dialog(activity)
        listener = BackKeyListener({ backs++ }, DialogHostView(context))
    }

    /**
     * Builds a KeyEvent with only an action and a code, then passes it through onKey with the
     * dialog as source. It returns whether the listener consumed the event.
     */
    private fun key(action: Int, code: Int) = listener.onKey(dialog, code, KeyEvent(action, code))

    @Test
    fun otherReleasedKeysGoToTheCurrentActivity() {
        // ENTER on release is consumed, reaches the activity's list exactly once, and leaves backs
        // at 0.
        assertTrue(key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        assertEquals(listOf(KeyEvent.KEYCODE_ENTER), activity.released)
        assertEquals(0, backs)
    }
}
