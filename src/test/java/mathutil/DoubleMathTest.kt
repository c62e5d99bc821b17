/*
 * Pins DoubleMath's integer, power-of-two and rounded-up base-2 log checks on whole, fractional,
 * infinite, negative, subnormal and zero inputs.
 */
package mathutil

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class DoubleMathTest {
    @Test
    fun mathematicalIntegersAreFiniteWithoutFractionBits() {
        assertTrue(DoubleMath.isMathematicalInteger(6.0))
        assertTrue(DoubleMath.isMathematicalInteger(0.0))
        assertFalse(DoubleMath.isMathematicalInteger(6.5))
        assertFalse(DoubleMath.isMathematicalInteger(Double.POSITIVE_INFINITY))
    }

    @Test
    fun powersOfTwoArePositiveWithOneSignificandBit() {
        assertTrue(DoubleMath.isPowerOfTwo(4.0))
        // 0.125 is 2^-3, so negative exponents still count as powers of two, while the negative
        // number -4.0 does not.
        assertTrue(DoubleMath.isPowerOfTwo(0.125))
        assertFalse(DoubleMath.isPowerOfTwo(5.0))
        assertFalse(DoubleMath.isPowerOfTwo(-4.0))
    }

    @Test
    fun log2CeilRoundsUpUnlessExact() {
        assertEquals(3, DoubleMath.log2Ceil(5.0))
        assertEquals(2, DoubleMath.log2Ceil(4.0))
        // 0.75 lies between 2^-1 and 2^0, so rounding up gives 0.
        assertEquals(0, DoubleMath.log2Ceil(0.75))
    }

    @Test
    fun log2CeilScalesSubnormals() {
        // Double.MIN_VALUE is 2^-1074, so its log is exact. Three times it lies between 2^-1073
        // and 2^-1072 and rounds up to -1072.
        assertEquals(-1074, DoubleMath.log2Ceil(java.lang.Double.MIN_VALUE))
        assertEquals(-1072, DoubleMath.log2Ceil(3 * java.lang.Double.MIN_VALUE))
    }

    @Test(expected = IllegalArgumentException::class)
    fun log2CeilRejectsZero() {
        DoubleMath.log2Ceil(0.0)
    }
}
