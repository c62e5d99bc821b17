// Stand-in for Compose ui-text's AnnotatedString and TextRange.
package androidx.compose.ui.text

data class AnnotatedString(val text: String)

data class TextRange(val start: Int, val end: Int)
