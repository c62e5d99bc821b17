// Stand-in for Compose foundation's Column, Row, Box and PaddingValues: nothing is measured; each layout is recorded in Composed with its modifier, arrangement and alignment, and runs its content once in its scope.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composed
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import layout.HorizontalArrangement
import layout.VerticalArrangement

data class LayoutCall(val modifier: Modifier, val arrangement: Any?, val alignment: Any?)

fun Column(modifier: Modifier, verticalArrangement: VerticalArrangement, horizontalAlignment: Any?, content: ColumnScope.() -> Unit) {
    Composed.record("Column", LayoutCall(modifier, verticalArrangement, horizontalAlignment))
    object : ColumnScope {}.content()
}

fun Row(modifier: Modifier, horizontalArrangement: HorizontalArrangement, verticalAlignment: Any?, content: RowScope.() -> Unit) {
    Composed.record("Row", LayoutCall(modifier, horizontalArrangement, verticalAlignment))
    object : RowScope {}.content()
}

fun Box(modifier: Modifier, contentAlignment: Any?, content: BoxScope.() -> Unit) {
    Composed.record("Box", LayoutCall(modifier, null, contentAlignment))
    object : BoxScope {}.content()
}

data class PaddingValues(val start: Dp, val top: Dp, val end: Dp, val bottom: Dp) {
    constructor(all: Dp) : this(all, all, all, all)
}
