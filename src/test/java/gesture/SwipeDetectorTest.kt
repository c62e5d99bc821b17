/*
 * Checks fling detection. End to end, a fling handler attached through RNGestureHandlerModule to a
 * button in a gesture root view sends its state changes to JS. Directly, a SwipeDetector that is
 * fed events fails on a fling the wrong way, and on a touch that stays still too long. feed passes
 * each event as both arguments of handle.
 */
package gesture

import android.os.Looper
import android.view.MotionEvent
import com.facebook.react.bridge.ReadableMap
import come.ence.world.MainActivity
import js.JsHost
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SwipeDetectorTest {
    /**
     * The down time stays 0 and only the event time and the coordinates vary, so the speed comes
     * from time and x alone.
     */
    private fun event(action: Int, time: Long, x: Float, y: Float) = MotionEvent.obtain(0, time, action, x, y, 0)

    private fun SwipeDetector.feed(e: MotionEvent) = handle(e, e)

    @Test
    fun aFastFlingToTheRightOnAGestureRootViewReachesJs() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val host = JsHost.current
        val root = host.createView("RNGestureHandlerRootView", emptyMap<String, Any?>())
        val button = host.createView("RNGestureHandlerButton", emptyMap<String, Any?>(), root)
        // The handler gets tag 7 and direction 1.0; the attach call then binds that tag to the
        // button's view id.
        host.callNative("RNGestureHandlerModule", "createGestureHandler", "FlingGestureHandler", 7.0, mapOf("direction" to 1.0))
        host.callNative("RNGestureHandlerModule", "attachGestureHandler", 7.0, button.id.toDouble(), 1.0)
        // Idling lets the creation and the attachment run before any touch arrives.
        shadowOf(Looper.getMainLooper()).idle()
        // 300 px in 50 ms is 6000 px/s to the right, above the 2000 px/s threshold.
        for ((action, time, x) in listOf(Triple(MotionEvent.ACTION_DOWN, 0L, 10f), Triple(MotionEvent.ACTION_MOVE, 25L, 160f), Triple(MotionEvent.ACTION_MOVE, 50L, 310f))) {
            root.dispatchTouchEvent(event(action, time, x, 100f))
        }
        val changes = host.received("onGestureHandlerStateChange").map { (it.payload as ReadableMap).toHashMap() }
        // The state goes to 2, then 4, then 5, and each change names the previous state as
        // oldState.
        assertEquals(listOf(2 to 0, 4 to 2, 5 to 4), changes.map { it["state"] to it["oldState"] })
        assertEquals(7, changes.last()["handlerTag"])
    }

    @Test
    fun aFastFlingAgainstTheAllowedDirectionFailsOnRelease() {
        val detector = SwipeDetector()
        // This fling covers 300 px leftward in 50 ms, as fast as the one above but the other way,
        // so the release leaves state 1.
        detector.feed(event(MotionEvent.ACTION_DOWN, 0, 310f, 100f))
        detector.feed(event(MotionEvent.ACTION_MOVE, 25, 160f, 100f))
        detector.feed(event(MotionEvent.ACTION_UP, 50, 10f, 100f))
        assertEquals(1, detector.state)
    }

    @Test
    fun aGestureThatStaysStillFailsAfterTheDelay() {
        val detector = SwipeDetector()
        detector.feed(event(MotionEvent.ACTION_DOWN, 0, 10f, 100f))
        // At 799 ms the still touch remains in state 2; one more millisecond reaches 800, and it
        // moves to state 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(799))
        assertEquals(2, detector.state)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1))
        assertEquals(1, detector.state)
    }
}
