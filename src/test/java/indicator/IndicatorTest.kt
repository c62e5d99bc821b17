/*
 * Checks the indicator's nodes and animations. Element updates clamp progress to the range 0 to 1,
 * start or cancel the track's job, and invalidate the owner only when the value changes. Rotation
 * steps set animatable targets, and the alpha and progress animations read fractions from one
 * provider.
 */
package indicator

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.KeyframesSpecConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class IndicatorTest {
    /**
     * Only progress varies between tracks; every other argument stays fixed.
     */
    private fun track(progress: Float) = TrackElement(0L, 500L, null, null, 4f, progress, 0f, 360f)

    @Test
    fun trackUpdateClampsProgressStartsFromZeroAndCancelsAtZero() {
        val node = track(0f).create()
        // 1.5 clamps to 1. Moving off zero starts a job and invalidates the owner once.
        track(1.5f).update(node)
        assertEquals(1f, node.progress)
        val job = node.job!!
        assertEquals(1, node.owner.invalidations)
        // A further change within range keeps the same job running.
        track(0.6f).update(node)
        assertEquals(0.6f, node.progress)
        assertEquals(job, node.job)
        // -3 clamps to 0, which cancels the job and clears it from the node.
        track(-3f).update(node)
        assertEquals(0f, node.progress)
        assertNull(node.job)
        assertEquals(true, job.isCancelled)
    }

    @Test
    fun indicatorUpdateClampsAndRefreshesOnlyOnChange() {
        val color = Cd.a_2 { 0 }
        fun element(p: Float) = IndicatorElement(4f, 0f, 360f, p, 500L, 0L, color, color, color, color, null, null)
        val node = element(0.5f).create()
        // -0.2 clamps to 0, a change from 0.5, so the owner is invalidated once.
        element(-0.2f).update(node)
        assertEquals(0f, node.progress)
        assertEquals(1, node.owner.invalidations)
        // -0.7 also clamps to 0, so nothing changes and the count stays at 1.
        element(-0.7f).update(node)
        assertEquals(1, node.owner.invalidations)
    }

    @Test
    fun rotationTargetsAndThresholdKeyframes() = runBlocking {
        val node = IndicatorNode(0L, 500L, null, null, 4f, 0.5f, 30f, 90f)
        RotationAnimation(0, node).execute()
        assertEquals(1110f, node.startAngleAnimatable!!.value)
        RotationAnimation(1, node).execute()
        assertEquals(450f, node.endAngleAnimatable!!.value)
        RotationAnimation(2, node).execute()
        val threshold = node.thresholdAnimatable!!
        assertEquals(0.87f, threshold.value)
        val keyframes = (threshold.lastSpec as InfiniteRepeatableSpec).animation as KeyframesSpecConfig<*>
        assertEquals(6000, keyframes.durationMillis)
        assertEquals(2, keyframes.builder.keyframes.size())
        // Running step 2 again moves the threshold to its other value, 0.1.
        RotationAnimation(2, node).execute()
        assertEquals(0.1f, threshold.value)
        assertEquals(4, node.owner.invalidations)
    }

    @Test
    fun alphaAndProgressAnimationsSwapThirdAndFourthFractions() = runBlocking {
        val provider = U0.AnimationProvider(U0.Fraction(0.1f), U0.Fraction(0.2f), U0.Fraction(0.3f), U0.Fraction(0.4f))
        val a = androidx.compose.animation.core.Animatable<Float, Any?>(0f)
        val config = AlphaConfig(10f, 20f, null, thirdAnimatable = a)
        AlphaAnimation(config, provider, 2).execute()
        // With 10 and 20 given, alpha step 2 lands at 14, that is 10 + 0.4 × 10, so it read the
        // fourth fraction.
        assertEquals(14f, a.value, 1e-4f)
        val b = androidx.compose.animation.core.Animatable<Float, Any?>(0f)
        ProgressAnimation(7, RotationConfig(0f, 100f, null, fourthAnimatable = b), provider).execute()
        // The progress animation reaches 30, 0.3 × 100, so it read the third fraction; this is the
        // swap the test names.
        assertEquals(30f, b.value, 1e-4f)
    }
}
