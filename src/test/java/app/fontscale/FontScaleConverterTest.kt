/*
 * Checks FontScaleConverter's piecewise-linear mapping from sp to dp and back, using a two-entry
 * table that maps 10 to 15 and 20 to 26. It also checks that tables of unequal length are rejected
 * at construction.
 */
package app.fontscale

import org.junit.Assert.assertEquals
import org.junit.Test

class FontScaleConverterTest {
    private val converter = FontScaleConverter(floatArrayOf(10f, 20f), floatArrayOf(15f, 26f))

    @Test
    fun spToDpReadsTheTableAndInterpolatesBetweenEntries() {
        assertEquals(26f, converter.convertSpToDp(20f), 0f)
        // halfway from 10sp->15dp to 20sp->26dp
        assertEquals(20.5f, converter.convertSpToDp(15f), 1e-5f)
        // below the first entry the line runs from 0
        assertEquals(7.5f, converter.convertSpToDp(5f), 1e-5f)
        // past the last entry the last ratio 26/20 scales
        assertEquals(52f, converter.convertSpToDp(40f), 1e-5f)
        // Negative sizes mirror positive ones, so -15 maps to -20.5, the negative of the result
        // for 15.
        assertEquals(-20.5f, converter.convertSpToDp(-15f), 1e-5f)
    }

    @Test
    fun dpToSpInvertsTheTable() {
        // The inverse goes back through the same segments, so 20.5 returns to 15 and the table
        // value 15 returns exactly to 10.
        assertEquals(15f, converter.convertDpToSp(20.5f), 1e-5f)
        assertEquals(10f, converter.convertDpToSp(15f), 0f)
    }

    @Test(expected = IllegalArgumentException::class)
    fun tablesOfDifferentLengthAreRejected() {
        FontScaleConverter(floatArrayOf(10f, 20f), floatArrayOf(15f))
    }
}
