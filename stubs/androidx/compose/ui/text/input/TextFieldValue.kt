// Stand-in for Compose ui-text's TextFieldValue as the UI kit's text field holds it: text, selection and composition.
package androidx.compose.ui.text.input

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange

/**
 * Without a selection the cursor defaults to the end of the text here. Compose's TextFieldValue
 * defaults to TextRange.Zero.
 */
data class TextFieldValue(
    val annotatedString: AnnotatedString,
    val selection: TextRange = TextRange(annotatedString.text.length, annotatedString.text.length),
    val composition: TextRange? = null,
) {
    val text: String get() = annotatedString.text
}
