/*
 * Holds a text field's text together with a selection and an optional composition range, each
 * packed into a Long. Both ranges are clamped against the text length at construction, and copy
 * builds a new instance, so its values are clamped too. Saver pairs SwitchFunction2(0) for saving
 * with RequestBuilder(0) for restoring, which covers text and selection only.
 */
package app.net

import app.cache.LongHashing
import app.holder.ComponentHolder
import app.text.AnnotatedText
import app.text.PackedLongUtils
import app.text.PackedRange

class TextFieldValue constructor(
    val text: AnnotatedText,
    selection: Long,
    compositionValue: PackedLongUtils?

) {
    /**
     * The selection is clamped against this text's length, so a range from a longer text cannot
     * exceed it.
     */
    val selection: Long = PackedRange.clampRange(this.text.text.length, selection)
    val composition: PackedLongUtils? = if (compositionValue != null) {
            PackedLongUtils(
                PackedRange.clampRange(
                    this.text.text.length ,
                    compositionValue.packed
                )
            )

    } else {
        null
    }

    /**
     * Builds from a plain string, with the selection defaulting to PackedLongUtils.empty and no
     * composition.
     */
    constructor(
        text: String = "",
        selection: Long = PackedLongUtils.empty
    ):this(text = AnnotatedText(text),
        selection = selection,
        compositionValue = null
    )

    fun copy(
        text: AnnotatedText = this.text,
        selection: Long = this.selection,
        composition: PackedLongUtils? = this.composition
    ): TextFieldValue = TextFieldValue(
        text = text,
        selection = selection,
        compositionValue = composition
    )


    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is TextFieldValue) return false

        // Selections are compared with equalsRange; composition and text use their own equals.
        if (!PackedLongUtils.equalsRange(this.selection,other.selection)) return false
        if (this.composition != other.composition) return false
        if (this.text != other.text) return false

        return true
    }


    /**
     * Mixes the selection, the text hash and the composition's packed hash. A null composition
     * adds 0.
     */
    override fun hashCode() = LongHashing.combine(this.selection, this.text.hashCode() * 31, 31) + (this.composition?.packed?.hashCode() ?: 0)



    override fun toString(): String = "TextFieldValue(text='$text', " +
            "selection=${PackedLongUtils.rangeToString(this.selection)}, " +
            "composition=${this.composition})"

    companion object {
        /**
         * Index 11 is passed to ComponentHolder alongside the save and restore functions.
         */
        @JvmField
        val Saver: ComponentHolder = ComponentHolder(11, SwitchFunction2(0), RequestBuilder(0))
    }
}
