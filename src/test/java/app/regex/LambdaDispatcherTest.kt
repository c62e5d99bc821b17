/*
 * Exercises LambdaDispatcher, whose behaviour is picked by the integer given first and whose
 * second argument is the state that case works on. Case 4 applies a zoom delta to a ZoomPair and
 * returns the delta it actually applied. Case 27 turns a Measurement into a DrawResult whose block
 * is an ActionRouter holding a clip path and the Layout. Both tests check what the call returns
 * and also what it left in the objects passed in.
 */
package app.regex

import app.ui.descriptors.ActionRouter
import drawcache.CacheTarget
import drawcache.DrawResult
import drawcache.Measurement
import geometry.Offsets
import geometry.RoundedRect
import graphics.DrawPath
import graphics.ShapeOutline
import material.DensityState
import material.Layout
import nodes.OutlineShape
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import selection.FloatCell
import selection.ZoomPair
import units.DensityValue

class LambdaDispatcherTest {
    @Test
    fun aZoomDeltaIsClampedToZeroAndTheMaximum() {
        // Starting at 0.8 with a maximum of 1.0, a requested +0.5 can only move the value by 0.2
        // before it hits the maximum, so the return is the applied delta, not the requested one.
        val up = ZoomPair(FloatCell(0.8f), FloatCell(1.0f))
        assertEquals(0.2f, LambdaDispatcher(4, up).invoke(0.5f) as Float, 1e-6f)
        assertEquals(1.0f, up.value.getFloat(), 1e-6f)

        // 0.3 - 0.5 would give -0.2, which is clamped to 0, so the applied delta is -0.3 and the
        // value ends at zero.
        val down = ZoomPair(FloatCell(0.3f), FloatCell(1.0f))
        assertEquals(-0.3f, LambdaDispatcher(4, down).invoke(-0.5f) as Float, 1e-6f)
        assertEquals(0.0f, down.value.getFloat(), 1e-6f)
    }

    @Test
    fun theClipStripIsTheBottomDensityScaledHeightOfTheTarget() {
        val outlinePath = DrawPath()
        var outlinedSize = 0L
        val shape = OutlineShape { size, _, _ -> outlinedSize = size; ShapeOutline(outlinePath) }
        val layout = Layout(DensityState(DensityValue(8f)), shape, null)
        val size = Offsets.of(200f, 100f)

        val result = LambdaDispatcher(27, layout).invoke(Measurement(CacheTarget(size, null), 2f)) as DrawResult

        val router = result.block as ActionRouter
        assertSame(layout, router.second)
        val clipPath = router.first as DrawPath
        // The expected top of 84 is the target height 100 less 16, which matches the density value
        // 8 scaled by the 2f given to the Measurement, while the strip keeps the full width 200.
        assertEquals(RoundedRect(0f, 84f, 200f, 100f), clipPath.combined[0].rects.single())
        // The outline shape is asked for the whole target size, not only the strip.
        assertEquals(size, outlinedSize)
    }
}
