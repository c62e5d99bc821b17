/*
 * Covers LongArrayList's two constructors, which behave differently. The no-argument list skips
 * values it already holds, while the sized list keeps duplicates and grows past its capacity, even
 * when that capacity is 0. Remove drops only the first match and keeps the order of the rest, and
 * reading past size throws.
 */
package app.util

import org.junit.Assert.assertEquals
import org.junit.Test

class LongArrayListTest {
    @Test
    fun theNoArgumentListKeepsValuesUnique() {
        val list = LongArrayList()
        list.add(5L)
        list.add(5L)
        list.add(7L)
        assertEquals(2, list.size)
        assertEquals(7L, list[1])
    }

    @Test
    fun theSizedListKeepsDuplicatesAndGrows() {
        val list = LongArrayList(1)
        list.add(4L)
        list.add(4L)
        list.add(9L)
        assertEquals(3, list.size)
        assertEquals(9L, list[2])
        val empty = LongArrayList(0)
        empty.add(3L)
        assertEquals(3L, empty[0])
    }

    @Test
    fun removeDropsTheFirstOccurrenceAndKeepsTheOrder() {
        val list = LongArrayList(4)
        // Removing 1 from [1, 2, 1, 3] leaves [2, 1, 3]: only the first 1 goes, and the rest shift
        // down.
        list.addAll(longArrayOf(1L, 2L, 1L, 3L))
        list.remove(1L)
        assertEquals(3, list.size)
        assertEquals(listOf(2L, 1L, 3L), (0 until list.size).map { list[it] })
    }

    @Test(expected = IndexOutOfBoundsException::class)
    fun getPastTheSizeThrows() {
        val list = LongArrayList(4)
        list.add(1L)
        // The capacity is 4 but the size is 1, so index 1 is out of bounds.
        list[1]
    }
}
