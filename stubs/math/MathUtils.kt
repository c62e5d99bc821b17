// Stand-in for Kotlin's RangesKt (until, coerceIn) under the renamed class.
package math

import ranges.IndexRange

object MathUtils {
    @JvmStatic
    fun clamp(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    @JvmStatic
    fun until(start: Int, endExclusive: Int): IndexRange = start until endExclusive
}
