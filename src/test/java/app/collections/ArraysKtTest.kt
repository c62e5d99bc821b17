/*
 * Covers the int and long binary searches, which return the index of the key if found, or minus
 * the insertion point minus one if not.
 */
package app.collections

import org.junit.Assert.assertEquals
import org.junit.Test

class ArraysKtTest {
    @Test
    fun binarySearchIntFindsTheKeyOrTheInvertedInsertionPoint() {
        val array = intArrayOf(1, 3, 7)
        // binarySearchInt takes toIndex first and then the key. The key 5 would go at index 2 in
        // 1, 3, 7, giving -2-1 = -3.
        assertEquals(2, binarySearchInt(3, 7, array))
        assertEquals(-3, binarySearchInt(3, 5, array))
        // only indices before toIndex are searched
        assertEquals(-3, binarySearchInt(2, 7, array))
    }

    @Test
    fun binarySearchLongFindsTheKeyOrTheInvertedInsertionPoint() {
        val array = longArrayOf(1L, 3L, 7L)
        assertEquals(1, binarySearchLong(array, 3, 3L))
        // 0 goes before every element, giving -0-1 = -1. 9 goes after the third element, giving
        // -3-1 = -4.
        assertEquals(-1, binarySearchLong(array, 3, 0L))
        assertEquals(-4, binarySearchLong(array, 3, 9L))
    }
}
