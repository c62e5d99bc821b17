/*
 * Checks that the AnimatorAdapter made with 4 calls finish on the helper only once and then no
 * longer appears among the animator's listeners.
 */
package animation

import android.animation.ValueAnimator
import android.os.Looper
import helpers.Helper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AnimatorAdapterTest {
    @Test
    fun finishKindRunsOnceThenDetachesFromTheAnimator() {
        var finished = 0
        val animator = ValueAnimator.ofFloat(0f, 1f).setDuration(10)
        val adapter = AnimatorAdapter(4, object : Helper() {
            override fun finish() {
                finished++
            }
        })
        animator.addListener(adapter)
        // Each 50 ms idle exceeds the 10 ms duration, so both starts run to completion, yet finish
        // is counted once.
        repeat(2) {
            animator.start()
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
        }
        assertEquals(1, finished)
        assertFalse(animator.listeners.orEmpty().contains(adapter))
    }
}
