// Stand-in for Compose's TextRange and its coerceIn: start in the high 32 bits, end in the low ones.
package ranges

import app.text.PackedRange

data class SelectionRange(val packed: Long) {
    val start: Int get() = (packed shr 32).toInt()
    val end: Int get() = (packed and 0xffffffffL).toInt()
    val min: Int get() = minOf(start, end)
    val max: Int get() = maxOf(start, end)
}

object SelectionRanges {
    @JvmStatic
    fun rangeOf(start: Int, end: Int): SelectionRange = SelectionRange(PackedRange.of(start, end))

    @JvmStatic
    fun coerceIn(length: Int, range: SelectionRange): SelectionRange {
        val clamped = PackedRange.clampRange(length, range.packed)
        if (clamped == range.packed) return range
        return SelectionRange(clamped)
    }
}
