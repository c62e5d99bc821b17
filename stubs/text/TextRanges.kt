// Stand-in for Compose ui-text's TextRange: a start and end packed in a long.
package text

object TextRanges {
    @JvmStatic
    fun intersects(start: Int, end: Int, otherStart: Int, otherEnd: Int): Boolean =
        maxOf(start, otherStart) < minOf(end, otherEnd) || (start == end || otherStart == otherEnd) && start in otherStart..otherEnd

    @JvmStatic
    fun stylesInRange(text: StyledText, start: Int, end: Int, filter: Any?): List<*>? =
        text.spanStyles?.filterIsInstance<Range>()?.filter { intersects(start, end, it.start, it.end) }
            ?.map { Range(it.item, maxOf(start, it.start) - start, minOf(end, it.end) - start) }

    @JvmStatic
    fun start(range: Long): Int = (range shr 32).toInt()

    @JvmStatic
    fun end(range: Long): Int = range.toInt()

    @JvmStatic
    fun min(range: Long): Int = minOf(start(range), end(range))

    @JvmStatic
    fun max(range: Long): Int = maxOf(start(range), end(range))
}
