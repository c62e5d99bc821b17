/*
 * Checks that ActionInvoker(3) packs a vector into one Long, with the x float bits high and the y
 * bits low, and that ActionInvoker(2) unpacks it.
 */
package gesture

import animation.Vector2D
import geometry.PackedOffset
import motion.VectorDefaults
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class ActionInvokerTest {
    @Test
    fun anOffsetPacksIntoOneLongAndBack() {
        val packed = ActionInvoker(3).invoke(Vector2D(1f, -2f)) as PackedOffset
        // y's bits are masked to 32, so that its sign does not spill into the high half.
        assertEquals((1f.toRawBits().toLong() shl 32) or (-2f).toRawBits().toLong().and(0xffffffffL), packed.packedValue)
        assertEquals(Vector2D(1f, -2f), ActionInvoker(2).invoke(packed))
    }

    @Test
    fun theUnspecifiedPatternUnpacksToTheUnspecifiedVector() {
        // The pattern yields the very UNSPECIFIED instance, not merely an equal vector.
        assertSame(VectorDefaults.UNSPECIFIED, ActionInvoker(2).invoke(PackedOffset(0x7fc000007fc00000L)))
    }
}
