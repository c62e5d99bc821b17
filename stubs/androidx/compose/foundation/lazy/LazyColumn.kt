// Stand-in for Compose foundation's LazyColumn and LazyRow: nothing is measured; the list is recorded in Composed with its modifier, arrangement and alignment, and its content composes every item once.
package androidx.compose.foundation.lazy

import androidx.compose.foundation.layout.LayoutCall
import androidx.compose.runtime.Composed
import androidx.compose.ui.Modifier
import layout.HorizontalArrangement
import layout.VerticalArrangement

/**
 * The content has no LazyListScope receiver here, unlike Compose's LazyColumn and LazyRow.
 */
fun LazyColumn(modifier: Modifier, verticalArrangement: VerticalArrangement, horizontalAlignment: Any?, content: () -> Unit) {
    Composed.record("LazyColumn", LayoutCall(modifier, verticalArrangement, horizontalAlignment))
    content()
}

fun LazyRow(modifier: Modifier, horizontalArrangement: HorizontalArrangement, verticalAlignment: Any?, content: () -> Unit) {
    Composed.record("LazyRow", LayoutCall(modifier, horizontalArrangement, verticalAlignment))
    content()
}
