// Stand-in for Kotlin's RangesKt.until: the half-open int range.
package math

import ranges.IndexRange

object MathUtils {
    @JvmStatic
    fun until(start: Int, endExclusive: Int): IndexRange = start until endExclusive
}
