/*
 * Checks the TextFormat helpers: putIntPair writing two keys, the name lookups for kinds and
 * alignments, and closeResource rejecting null.
 */
package app.text

import org.junit.Assert.assertEquals
import org.junit.Test

class TextFormatTest {
    @Test
    fun putIntPairStoresTheScaleUnderTheFirstKeyAndLetsTheSecondWin() {
        val map = HashMap<String, Int>()
        TextFormat.putIntPair(3, map, "w", 4, "h")
        // With both keys "x", 6 is written after 5 and replaces it.
        TextFormat.putIntPair(5, map, "x", 6, "x")
        assertEquals(mapOf("w" to 3, "h" to 4, "x" to 6), map)
    }

    @Test
    fun namesOfKindsAndAlignments() {
        assertEquals("FAKE_OVERRIDE", TextFormat.kindName(2))
        // An index with no kind name gives the string "null" rather than throwing.
        assertEquals("null", TextFormat.kindName(9))
        assertEquals("CENTER_Y", TextFormat.alignmentName(9))
    }

    @Test(expected = IllegalArgumentException::class)
    fun closingNothingIsRejected() {
        // A null resource raises IllegalArgumentException.
        TextFormat.closeResource(null)
    }
}
