package app.drawing.transforms

import android.view.animation.AlphaAnimation
import com.facebook.react.uimanager.J_2
import js.JsHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import progress.ProgressBinding
import swipe.SwipeRefreshContainer

@RunWith(RobolectricTestRunner::class)
class TransitionAnimationListenerTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun refreshAnimationEndStartsTheSpinnerAndSendsTopRefreshToJs() {
        val container = SwipeRefreshContainer(app).apply { id = 7; refreshing = true; notifyOnEnd = true }
        container.progressListener = ProgressBinding(J_2(app), container)
        TransitionAnimationListener(container, TransitionAnimationListener.KIND_SWIPE_REFRESH).onAnimationEnd(AlphaAnimation(0f, 1f))
        assertEquals(255, container.progressAnimator.alpha)
        assertTrue(container.progressAnimator.running)
        assertEquals(listOf<Any?>(7), JsHost.current.received("topRefresh").map { it.payload })
    }
}
