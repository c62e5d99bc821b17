// Stand-in for Kotlin's internal duration-unit conversions (convertDurationUnit and its overflowing form).
package durations

import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit

object MathUtils {
    @JvmStatic
    fun convertDoubleUnit(value: Double, source: DurationUnit, target: DurationUnit): Double {
        val ratio = target.toTimeUnit().convert(1, source.toTimeUnit())
        return if (ratio > 0) value * ratio else value / source.toTimeUnit().convert(1, target.toTimeUnit())
    }

    @JvmStatic
    fun convertLongUnitOverflow(value: Long, source: DurationUnit, target: DurationUnit): Long {
        val ratio = target.toTimeUnit().convert(1, source.toTimeUnit())
        // Plain multiplication wraps on overflow, while Kotlin's form calls TimeUnit.convert,
        // which clamps to Long bounds.
        return if (ratio > 0) value * ratio else value / source.toTimeUnit().convert(1, target.toTimeUnit())
    }

    @JvmStatic
    fun convertLongUnit(value: Long, source: DurationUnit, target: DurationUnit): Long =
        target.toTimeUnit().convert(value, source.toTimeUnit())
}
