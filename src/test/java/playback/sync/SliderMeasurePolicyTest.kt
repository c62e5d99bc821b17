/*
 * Runs SliderMeasurePolicy, built with 1 and a T6 state, over two fake children told apart by
 * their layoutId, a thumb and a track. It then checks the size of the result and the offsets in
 * its P6_2 placement.
 */
package playback.sync

import app.config.defaults.B6
import app.config.defaults.P6_2
import app.config.defaults.S6_2
import app.config.defaults.T6
import i2.S_2
import i2.V_2
import i2.k0_2
import org.junit.Assert.assertEquals
import org.junit.Test

class SliderMeasurePolicyTest {
    /**
     * Each child answers v through its lambda, so the thumb can return a fixed k0_2 whatever
     * constraints it gets, while the track builds its k0_2 from them.
     */
    private class Child(override val layoutId: Any?, val measure: (Long) -> k0_2) : S_2 {
        override fun v(constraints: Long): k0_2 = measure(constraints)
    }

    @Test
    fun horizontalSliderWithStepsPlacesThumbInsideTheTrackInset() {
        val state = T6().apply { value = 0.25f; x = 3; n0 = floatArrayOf(0f, 0.25f, 0.5f, 0.75f, 1f) }
        val thumb = Child(B6.THUMB) { k0_2(20, 20) }
        val track = Child(B6.TRACK) { c -> k0_2(H2.a_2.i(c), 4, mapOf(S6_2.g to 10)) }

        val result = SliderMeasurePolicy(1, state).c(object : V_2 {}, listOf(thumb, track), H2.b_2.a(0, 200, 0, 48))

        // Track gets 200 - 20 = 180; thumb x = inset 10 + round((180 - 2 * 10) * 0.25) = 50.
        val placement = result.placementBlock as P6_2
        assertEquals(200, result.width)
        assertEquals(20, result.height)
        assertEquals(180, placement.track.x)
        assertEquals(8, placement.trackOffsetY)
        assertEquals(50, placement.thumbOffsetX)
        assertEquals(200, state.o0.value)
        assertEquals(20, state.p0.value)
    }
}
