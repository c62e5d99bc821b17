/*
 * Checks the distance that FrictionDecay and MotionDefaults.defaultDecay compute for an item from
 * its offset, its size and the container size, passed in that order. A negative result moves the
 * item towards the start, and a positive one towards the end.
 */
package engine.motion

import org.junit.Assert.assertEquals
import org.junit.Test

class OffsetDecayTest {
    @Test
    fun frictionDecayPutsASmallItemAtThirtyPercentOfTheContainer() {
        // leading edge target = 0.3 * 100 = 30, so an item at 50 moves by 20
        assertEquals(20f, FrictionDecay().calculateDistance(50f, 20f, 100f), 1e-4f)
    }

    @Test
    fun frictionDecayAlignsTheTrailingEdgeWhenTheItemWouldNotFitAfterTheTarget() {
        // 100 - 30 = 70 < 80, so the leading edge goes to 100 - 80 = 20: distance 10 - 20
        assertEquals(-10f, FrictionDecay().calculateDistance(10f, 80f, 100f), 0f)
    }

    @Test
    fun defaultDecayLeavesVisibleOrOversizedItemsInPlace() {
        val decay = MotionDefaults.defaultDecay
        // Offset 10 with size 50 ends at 60, inside the container of 100, so nothing moves.
        assertEquals(0f, decay.calculateDistance(10f, 50f, 100f), 0f)
        // Size 200 is larger than the container of 100, so the item stays put even though its
        // offset is negative.
        assertEquals(0f, decay.calculateDistance(-10f, 200f, 100f), 0f)
    }

    @Test
    fun defaultDecayPicksTheEdgeThatNeedsTheSmallerMove() {
        val decay = MotionDefaults.defaultDecay
        // end 40: the leading edge is 10 away, the trailing one 60
        assertEquals(-10f, decay.calculateDistance(-10f, 50f, 100f), 0f)
        // end 130: the trailing edge is 30 away, the leading one 80
        assertEquals(30f, decay.calculateDistance(80f, 50f, 100f), 0f)
    }
}
