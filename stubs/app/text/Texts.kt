// Stand-in for Compose ui-text's AnnotatedString, packed TextRange helpers and the text field savers.
package app.text

import app.flow.SaverScope
import app.holder.ComponentHolder

/**
 * Equality and hashing use the text alone, and subSequence keeps no spans, unlike Compose's
 * AnnotatedString.
 */
class AnnotatedText(@JvmField val text: String) {
    override fun equals(other: Any?) = other is AnnotatedText && other.text == text
    override fun hashCode() = text.hashCode()
    override fun toString() = text

    fun subSequence(start: Int, end: Int): AnnotatedText = AnnotatedText(text.substring(start, end))
}

class PackedLongUtils(@JvmField val packed: Long) {
    override fun equals(other: Any?) = other is PackedLongUtils && other.packed == packed
    override fun hashCode() = packed.hashCode()
    override fun toString() = "TextRange(${packed shr 32}, ${packed and 0xffffffffL})"

    companion object {
        @JvmField val empty: Long = 0L

        @JvmStatic fun equalsRange(a: Long, b: Long): Boolean = a == b

        @JvmStatic fun rangeToString(range: Long): String = PackedLongUtils(range).toString()
    }
}

object PackedRange {
    @JvmStatic
    fun of(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)

    @JvmStatic
    fun clampRange(length: Int, range: Long): Long {
        val start = (range shr 32).toInt().coerceIn(0, length)
        val end = range.toInt().coerceIn(0, length)
        return of(start, end)
    }
}

class TextRange(@JvmField val packedValue: Long) {
    override fun equals(other: Any?) = other is TextRange && other.packedValue == packedValue
    override fun hashCode() = packedValue.hashCode()

    companion object {
        @JvmStatic fun start(range: Long): Int = (range shr 32).toInt()
        @JvmStatic fun end(range: Long): Int = range.toInt()
    }
}

object TextRanges {
    @JvmStatic fun pack(start: Int, end: Int): Long = PackedRange.of(start, end)
}

object SaverSet {
    /**
     * Saves the plain text alone; Compose's saver also keeps span styles, paragraph styles and
     * annotations.
     */
    @JvmField
    val textSaver = ComponentHolder(0, { _: Any?, value: Any? -> (value as AnnotatedText).text }, { saved: Any? -> AnnotatedText(saved as String) })

    @JvmField
    val rangeSaver = ComponentHolder(
        0,
        { _: Any?, value: Any? -> (value as PackedLongUtils).packed.let { listOf(TextRange.start(it), TextRange.end(it)) } },
        { saved: Any? -> (saved as List<*>).let { PackedLongUtils(PackedRange.of(it[0] as Int, it[1] as Int)) } },
    )

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun save(value: Any?, saver: ComponentHolder, scope: SaverScope): Any? =
        if (value == null) false else (saver.save as (Any?, Any?) -> Any?).invoke(scope, value)
}
