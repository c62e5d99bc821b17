// Stand-in for Compose ui-text's packed TextRange helpers: start in the high 32 bits, end in the low ones.
package range

object PackedLongUtils {
    @JvmField val marker: Any = Any()

    @JvmStatic fun isCollapsed(range: Long): Boolean = (range shr 32).toInt() == range.toInt()
    @JvmStatic fun isReversed(range: Long): Boolean = (range shr 32).toInt() > range.toInt()
    @JvmStatic fun min(range: Long): Int = minOf((range shr 32).toInt(), range.toInt())
    @JvmStatic fun max(range: Long): Int = maxOf((range shr 32).toInt(), range.toInt())
}

typealias PackedRange = app.text.PackedRange
