package textfield

import kotlin.Pair
import ranges.SelectionRange
import ranges.SelectionRanges
import strings.CharSequences

/**
 * A [CharSequence] that also keeps a selection, an optional composition and an optional pending
 * composition. All ranges are clamped to the length of the text.
 *
 * @param text [CharSequence] to be set as current input
 * @param selectionInChars range that represents selection in characters.
 * @param compositionInChars range that represents composition in characters. null if there is
 *   no composition range in this text field.
 * @param compositionPendingApplied pending composition paired with its range, or null.
 * @param annotations optional list that takes part in equality.
 * @param ranges optional list that is kept but not compared.
 */
internal class TextFieldCharSequence(
    text: CharSequence,
    selectionInChars: SelectionRange,
    compositionInChars: SelectionRange? = null,
    compositionPendingApplied: Pair<Any?, SelectionRange>? = null,
    annotations: List<Any?>? = null,
    ranges: List<Any?>? = null,
) : CharSequence {

    val annotations = annotations

    val ranges = ranges

    /**
     * Unwraps a nested instance so the stored text is never itself a TextFieldCharSequence; for
     * example, wrapping twice still keeps the plain text.
     */
    val text: CharSequence = if (text is TextFieldCharSequence) text.text else text

    /**
     * Clamps against the text length; for example, on text of length 3 a selection of 2..10
     * becomes 2..3.
     */
    val selection = SelectionRanges.coerceIn(text.length, selectionInChars)

    val composition = compositionInChars?.let { SelectionRanges.coerceIn(text.length, it) }

    val pendingComposition = compositionPendingApplied?.let {
        Pair(it.first, SelectionRanges.coerceIn(text.length, it.second))
    }

    override val length: Int
        get() = this.text.length

    override fun get(index: Int): Char {
        return text[index]
    }

    override fun subSequence(startIndex: Int, endIndex: Int): CharSequence {
        return text.subSequence(startIndex, endIndex)
    }

    /**
     * Text is compared by content, so two instances with equal characters in different
     * CharSequence types are equal; ranges is left out of the comparison.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        if (this::class != other::class) return false
        other as TextFieldCharSequence

        if (selection != other.selection) return false
        if (composition != other.composition) return false
        if (pendingComposition != other.pendingComposition) return false
        if (annotations != other.annotations) return false
        if (!CharSequences.contentEquals(text, other.text)) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses text.hashCode, which for differing CharSequence types may differ even when
        // contentEquals holds.
        var result = text.hashCode()
        result = 31 * result + selection.hashCode()
        result = 31 * result + (composition?.hashCode() ?: 0)
        result = 31 * result + (pendingComposition?.hashCode() ?: 0)
        result = 31 * result + (annotations?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return text.toString()
    }
}
