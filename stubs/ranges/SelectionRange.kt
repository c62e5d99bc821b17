// Stand-in for Compose's TextRange and its coerceIn: start in the high 32 bits, end in the low ones.
package ranges

data class SelectionRange(val packed: Long) {
    val start: Int get() = (packed shr 32).toInt()
    val end: Int get() = (packed and 0xffffffffL).toInt()
    val min: Int get() = minOf(start, end)
    val max: Int get() = maxOf(start, end)
}

object SelectionRanges {
    @JvmStatic
    fun rangeOf(start: Int, end: Int): SelectionRange = SelectionRange((start.toLong() shl 32) or (end.toLong() and 0xffffffffL))

    @JvmStatic
    fun coerceIn(length: Int, range: SelectionRange): SelectionRange {
        val start = (range.packed shr 32).toInt()
        val end = (range.packed and 0xffffffffL).toInt()
        val newStart = start.coerceIn(0, length)
        val newEnd = end.coerceIn(0, length)
        if (newStart == start && newEnd == end) return range
        return SelectionRange((newStart.toLong() shl 32) or (newEnd.toLong() and 0xffffffffL))
    }
}
