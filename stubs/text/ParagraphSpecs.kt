// Stand-in for Compose ui-text's paragraph types: AnnotatedString ranges, ParagraphStyle, TextStyle, ParagraphInfo and the intrinsics interface.
package text

import paragraph.ParagraphIntrinsicsImpl
import style.Indent
import style.LineHeightStyle
import style.Motion

data class Range(@JvmField val item: Any?, @JvmField val start: Int, @JvmField val end: Int)

class RangeComparator(@JvmField val kind: Int) : Comparator<Range> {
    override fun compare(a: Range, b: Range): Int = a.start.compareTo(b.start)
}

class StyledText(@JvmField val text: String, @JvmField val spanStyles: List<*>?) {
    @JvmField var paragraphStyles: ArrayList<Range>? = null
}

class PlatformStyle

class ParagraphStyleSpec(
    @JvmField val alignment: Int,
    @JvmField val direction: Int,
    @JvmField val lineHeight: Long,
    @JvmField val indent: Indent?,
    @JvmField val platformStyle: PlatformStyle?,
    @JvmField val lineHeightStyle: LineHeightStyle?,
    @JvmField val lineBreak: Int,
    @JvmField val hyphens: Int,
    @JvmField val motion: Motion?
) {
    /**
     * Compose merges field by field, keeping this style's values where other leaves them
     * unspecified; here a non-null other replaces this style whole.
     */
    fun merge(other: ParagraphStyleSpec?): ParagraphStyleSpec = other ?: this
}

class TextStyleSpec(@JvmField val spanStyle: Any?, @JvmField val paragraphStyle: ParagraphStyleSpec)

class ParagraphInfo(@JvmField val intrinsics: ParagraphIntrinsicsImpl, @JvmField val start: Int, @JvmField val end: Int)

interface ParagraphMetrics {
    fun hasStaleFonts(): Boolean
    fun minWidth(): Float
    fun maxWidth(): Float
}

class WidthInitializer(@JvmField val owner: Any?, @JvmField val kind: Int) : () -> Float {
    override fun invoke(): Float = throw UnsupportedOperationException()
}
