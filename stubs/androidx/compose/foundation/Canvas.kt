// Stand-in for Compose foundation's Canvas: its draw block runs on a draw scope that records each draw call (app.drawing.DrawingScope), recorded in Composed; nothing is drawn.
package androidx.compose.foundation

import androidx.compose.runtime.Composed
import androidx.compose.ui.Modifier
import app.drawing.DrawingScope

fun Canvas(modifier: Modifier, onDraw: (DrawingScope) -> Any?) {
    Composed.record("Canvas", DrawingScope().also { onDraw(it) })
}
