// Stand-in for Material 3's Text and TextButton composables: nothing is drawn; a text is recorded in Composed, and a text button is recorded with its click handler and runs its content.
package androidx.compose.material3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composed

@Composable
fun Text(text: String) {
    Composed.record("Text", text)
}

fun TextButton(onClick: () -> Unit, content: RowScope.() -> Unit) {
    Composed.record("TextButton", onClick)
    object : RowScope {}.content()
}
