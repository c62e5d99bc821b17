/*
 * Checks TextFieldCharSequence: how selection and composition ranges are clamped to the text, how
 * an instance built from another one unwraps it, and what its equality compares.
 */
package textfield

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import ranges.SelectionRange

class TextFieldCharSequenceTest {
    /**
     * Packs start into the high 32 bits and end into the low 32. For example, range(2, 3) is (2
     * shl 32) or 3.
     */
    private fun range(start: Int, end: Int) = SelectionRange((start.toLong() shl 32) or end.toLong())

    @Test
    fun rangesAreClampedToTheTextLength() {
        // With text length 3, selection 2..10 clamps to 2..3, and composition 5..1 clamps to 3..1,
        // keeping its reversed order.
        val value = TextFieldCharSequence("abc", range(2, 10), range(5, 1))
        assertEquals(range(2, 3), value.selection)
        assertEquals(range(3, 1), value.composition)
    }

    @Test
    fun wrappingAnInstanceKeepsThePlainText() {
        val inner = TextFieldCharSequence("abc", range(0, 0))
        val outer = TextFieldCharSequence(inner, range(1, 1))
        assertEquals("abc", outer.text)
        assertEquals('b', outer[1])
        assertEquals("bc", outer.subSequence(1, 3))
    }

    @Test
    fun equalityComparesTextByContentAndIgnoresRanges() {
        val plain = TextFieldCharSequence("abc", range(1, 1), ranges = listOf("x"))
        // A StringBuilder holding the same chars is equal, and the extra ranges list plays no part
        // in the comparison.
        assertEquals(plain, TextFieldCharSequence(StringBuilder("abc"), range(1, 1)))
        assertNotEquals(plain, TextFieldCharSequence("abc", range(1, 2)))
        // A composition range present on only one side makes the two unequal.
        assertNotEquals(plain, TextFieldCharSequence("abc", range(1, 1), range(0, 1)))
    }
}
