/*
 * Checks that TextFieldValue clamps its selection and composition to the text length, and that its
 * Saver round-trips the text and selection while dropping the composition. Ranges are built with
 * PackedRange.of, and the composition is wrapped in PackedLongUtils.
 */
package app.net

import app.flow.SaverScope
import app.text.AnnotatedText
import app.text.PackedLongUtils
import app.text.PackedRange
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class TextFieldValueTest {
    @Test
    fun selectionAndCompositionAreClampedToTheText() {
        val value = TextFieldValue(AnnotatedText("hello"), PackedRange.of(1, 9), PackedLongUtils(PackedRange.of(7, 2)))
        // The text has length 5, so 1..9 becomes 1..5, and the reversed composition 7..2 becomes
        // 5..2, keeping its direction.
        assertEquals(PackedRange.of(1, 5), value.selection)
        assertEquals(PackedLongUtils(PackedRange.of(5, 2)), value.composition)
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun theSaverRestoresTextAndSelectionButNotTheComposition() {
        val value = TextFieldValue(AnnotatedText("hello"), PackedRange.of(2, 4), PackedLongUtils(PackedRange.of(0, 5)))
        // save and restore are called through casts to plain function types. The scope lambda
        // answers true for any value.
        val saved = (TextFieldValue.Saver.save as (Any?, Any?) -> Any?).invoke(SaverScope { true }, value)
        val restored = (TextFieldValue.Saver.restore as (Any?) -> Any?).invoke(saved) as TextFieldValue
        assertEquals(TextFieldValue("hello", PackedRange.of(2, 4)), restored)
        assertNull(restored.composition)
    }
}
