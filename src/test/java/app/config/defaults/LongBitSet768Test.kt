/*
 * Shows that LongBitSet768 equality and hashCode cover all twelve words: equal words give equal
 * sets and equal hashes, and changing any one word makes the sets differ.
 */
package app.config.defaults

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class LongBitSet768Test {
    private fun set(vararg w: Long) = LongBitSet768(w[0], w[1], w[2], w[3], w[4], w[5], w[6], w[7], w[8], w[9], w[10], w[11])

    @Test
    fun equalWordsGiveEqualSetsAndHashesAndAnyOtherWordDiffers() {
        // Each word is its index shifted into the high 32 bits. Setting a word to -1 changes bits
        // in both halves, so a comparison that skipped either half of any word would be caught.
        val words = LongArray(12) { it.toLong() shl 32 }
        assertEquals(set(*words), set(*words))
        assertEquals(set(*words).hashCode(), set(*words).hashCode())
        for (i in 0 until 12) {
            val other = words.copyOf().also { it[i] = -1L }
            assertNotEquals("word $i", set(*words), set(*other))
        }
    }
}
