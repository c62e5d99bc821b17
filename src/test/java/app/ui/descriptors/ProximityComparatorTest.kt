/*
 * Sorts with ProximityComparator(5). The expected order is 5 first, then 4 before 6 because equal
 * distances fall back to the smaller value, then 3, then 8.
 */
package app.ui.descriptors

import org.junit.Assert.assertEquals
import org.junit.Test

class ProximityComparatorTest {
    @Test
    fun sortsByDistanceToCenterThenByValue() {
        val comparator = ProximityComparator(5)
        val sorted = listOf(8, 3, 6, 5, 4).sortedWith { a, b -> comparator.invoke(a, b) as Int }
        assertEquals(listOf(5, 4, 6, 3, 8), sorted)
    }
}
