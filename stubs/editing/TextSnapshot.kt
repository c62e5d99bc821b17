// Stand-in for Compose Foundation's TextFieldCharSequence: text with packed selection and composition ranges.
package editing

class TextSnapshot(
    @JvmField val text: CharSequence,
    @JvmField val selection: Long,
    @JvmField val composition: text.TextRangeValue?,
    @JvmField val highlight: Any?,
    @JvmField val extra: Any?,
    @JvmField val extra2: Any?,
    mask: Int,
) : CharSequence by text
