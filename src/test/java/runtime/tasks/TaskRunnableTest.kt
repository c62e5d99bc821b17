package runtime.tasks

import android.app.Activity
import android.view.WindowManager
import com.facebook.react.modules.core.JavaTimerManager
import com.facebook.react.modules.core.ReactChoreographer
import frame.CallbackType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TaskRunnableTest {
    @Test
    fun theIdleTimerCallbackIsPostedOnceAndRemovedOnce() {
        val choreographer = ReactChoreographer()
        val timers = JavaTimerManager(choreographer)
        TaskRunnable(timers, true, 1).run()
        TaskRunnable(timers, true, 1).run()
        assertEquals(1, choreographer.callbacks[CallbackType.IDLE_EVENT]!!.size)
        TaskRunnable(false, timers, 1).run()
        assertEquals(0, choreographer.callbacks[CallbackType.IDLE_EVENT]!!.size)
    }

    @Test
    fun hidingTheStatusBarMakesTheWindowFullscreen() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        TaskRunnable(activity, true, 3).run()
        assertTrue(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN != 0)
        TaskRunnable(activity, false, 3).run()
        assertEquals(0, activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }
}
