/*
 * Checks the AndroidSwipeRefreshLayout view created through JsHost. Setting the refreshing prop
 * starts and stops its progress animator without sending any event. A user pull starts the
 * animator and sends a topRefresh event whose payload is the view id. The main looper is idled
 * after each change so posted work has run before the asserts.
 */
package app.drawing.transforms

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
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
import swipe.SwipeRefreshContainer

@RunWith(RobolectricTestRunner::class)
class TransitionAnimationListenerTest {
    /**
     * Down time and event time are both the current uptime, x is fixed at 10 and metaState is 0,
     * so only the action and y vary.
     */
    private fun touch(action: Int, y: Float) = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 10f, y, 0)

    @Test
    fun jsRefreshingRunsTheSpinnerAndAPullAlsoSendsTopRefresh() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val host = JsHost.current
        val layout = host.createView("AndroidSwipeRefreshLayout", mapOf("refreshing" to true)) as SwipeRefreshContainer
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(layout.progressAnimator.running)
        host.setProps(layout, mapOf("refreshing" to false))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(layout.progressAnimator.running)
        // Toggling refreshing through props sent no topRefresh, so the event checked at the end
        // can only come from the drag below.
        assertEquals(0, host.received("topRefresh").size)

        layout.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 0f))
        // The 300-pixel drag from y 0 down to y 300 is the pull this test expects to trigger a
        // refresh.
        layout.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 300f))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(layout.progressAnimator.running)
        assertEquals(listOf<Any?>(layout.id), host.received("topRefresh").map { it.payload })
    }
}
