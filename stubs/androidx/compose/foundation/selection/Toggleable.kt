// Stand-in for Compose foundation's Modifier.toggleable: a clickable (the app's NodeElement through ui.compose.Clickable) whose click asks for the other value.
package androidx.compose.foundation.selection

import androidx.compose.ui.Modifier
import ui.compose.Clickable

fun Modifier.toggleable(value: Boolean, onValueChange: (Boolean) -> Any?): Modifier = Clickable.clickable { onValueChange(!value) }
