/*
 * Robolectric tests that drive MainActivity through calls made on JsHost.current as if from
 * JavaScript: turning idle events on and off across frames, toggling the status bar, and running a
 * TaskRunnable against a manager that has a creation thread recorded. The main looper's shadow
 * advances time so that queued work and frames run.
 */
package runtime.tasks

import android.os.Looper
import android.view.WindowManager
import come.ence.world.MainActivity
import js.JsHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TaskRunnableTest {
    private val looper = shadowOf(Looper.getMainLooper())

    @Test
    fun idleEventsReachJsEachFrameUntilJsStopsThem() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Frames come as the clock advances, one every frame delay.
        ShadowChoreographer.setPaused(true)
        val host = JsHost.current
        // The repeated enable stays in the test, so a second enable while events are already on
        // must still let the later stop end the callbacks.
        host.callNative("Timing", "setSendIdleEvents", true)
        host.callNative("Timing", "setSendIdleEvents", true)
        looper.idleFor(Duration.ofMillis(100))
        val frames = host.received("callIdleCallbacks").size
        assertTrue(frames > 0)
        host.callNative("Timing", "setSendIdleEvents", false)
        // The count is taken only after a first 100 ms, which leaves room for a frame already
        // scheduled before the stop.
        looper.idleFor(Duration.ofMillis(100))
        val afterStop = host.received("callIdleCallbacks").size
        looper.idleFor(Duration.ofMillis(100))
        assertEquals(afterStop, host.received("callIdleCallbacks").size)
    }

    @Test
    fun hidingTheStatusBarMakesTheWindowFullscreen() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        JsHost.current.callNative("StatusBarManager", "setHidden", true)
        // Idling the main looper lets any work queued by the call run before the flags are read.
        looper.idle()
        assertTrue(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN != 0)
        JsHost.current.callNative("StatusBarManager", "setHidden", false)
        looper.idle()
        assertEquals(0, activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    @Test
    fun aRebuildWhileAContextThreadIsRecordedIsKeptAsPending() {
        // Setting c records a creation thread on the manager, the condition under which the
        // rebuild is expected to be kept in pending.
        val manager = y7.m(null, null).apply { c = Thread() }
        TaskRunnable(holders.ManagerHolder(manager), false, 8).run()
        assertNotNull(manager.pending)
    }
}
