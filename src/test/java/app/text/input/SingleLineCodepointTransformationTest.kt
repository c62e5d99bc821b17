/*
 * Checks SingleLineCodepointTransformation.unionRange, which maps each end of a PackedRange
 * through a LayoutLookup and joins the results. An optional DirectionPair narrows each end to one
 * side of its range. The policy INSTANCE's areItemsEqual is also checked on NonMeasureInputs.
 */
package app.text.input

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import range.PackedRange

class SingleLineCodepointTransformationTest {
    /**
     * Offsets below 7 map to 2..6 and all others to 7..12.
     */
    private val words = LayoutLookup { offset, _ -> if (offset < 7) PackedRange.of(2, 6) else PackedRange.of(7, 12) }

    @Test
    fun unionRangeCoversTheLayoutRangesOfBothEndsAndKeepsTheDirection() {
        // Start 4 gives 2..6 and end 9 gives 7..12, so the union is 2..12.
        assertEquals(PackedRange.of(2, 12), SingleLineCodepointTransformation.unionRange(PackedRange.of(4, 9), words, null))
        // A reversed input keeps its direction in the result.
        assertEquals(PackedRange.of(12, 2), SingleLineCodepointTransformation.unionRange(PackedRange.of(9, 4), words, null))
    }

    @Test
    fun directionsShrinkEachEndsRangeToOneSide() {
        val directions = DirectionPair(Direction.End, Direction.Start)
        // End on the start's range 2..6 takes 6, and Start on the end's range 7..12 takes 7,
        // giving 6..7.
        assertEquals(PackedRange.of(6, 7), SingleLineCodepointTransformation.unionRange(PackedRange.of(4, 9), words, directions))
    }

    @Test
    fun nonMeasureInputsAreEqualFieldByFieldAndOnlyBothNullMatchNull() {
        val policy = SingleLineCodepointTransformation.INSTANCE
        val inputs = NonMeasureInputs("state", "style", true, false, false)
        assertTrue(policy.areItemsEqual(inputs, NonMeasureInputs("state", "style", true, false, false)))
        assertFalse(policy.areItemsEqual(inputs, NonMeasureInputs("state", "style", false, false, false)))
        assertFalse(policy.areItemsEqual(inputs, null))
        // Two nulls match, but null never matches a value.
        assertTrue(policy.areItemsEqual(null, null))
    }
}
