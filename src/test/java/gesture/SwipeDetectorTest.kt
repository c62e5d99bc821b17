package gesture

import android.os.Looper
import android.view.MotionEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SwipeDetectorTest {
    private fun event(action: Int, time: Long, x: Float, y: Float) = MotionEvent.obtain(0, time, action, x, y, 0)

    private fun SwipeDetector.feed(e: MotionEvent) = handle(e, e)

    @Test
    fun aFastFlingToTheRightActivatesAndEnds() {
        val detector = SwipeDetector()
        detector.feed(event(MotionEvent.ACTION_DOWN, 0, 10f, 100f))
        assertEquals(2, detector.state)
        // 300 px in 50 ms is 6000 px/s to the right, above the 2000 px/s threshold.
        detector.feed(event(MotionEvent.ACTION_MOVE, 25, 160f, 100f))
        detector.feed(event(MotionEvent.ACTION_MOVE, 50, 310f, 100f))
        assertEquals(5, detector.state)
    }

    @Test
    fun aFastFlingAgainstTheAllowedDirectionFailsOnRelease() {
        val detector = SwipeDetector()
        detector.feed(event(MotionEvent.ACTION_DOWN, 0, 310f, 100f))
        detector.feed(event(MotionEvent.ACTION_MOVE, 25, 160f, 100f))
        detector.feed(event(MotionEvent.ACTION_UP, 50, 10f, 100f))
        assertEquals(1, detector.state)
    }

    @Test
    fun aGestureThatStaysStillFailsAfterTheDelay() {
        val detector = SwipeDetector()
        detector.feed(event(MotionEvent.ACTION_DOWN, 0, 10f, 100f))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(799))
        assertEquals(2, detector.state)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1))
        assertEquals(1, detector.state)
    }
}
