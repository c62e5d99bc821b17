// Stand-in for Compose foundation's anchored-draggable anchors update block.
package app.gesture

import app.compose.ZoomStateHolder

fun interface DragBlock {
    fun invoke(holder: ZoomStateHolder, anchors: Any?)
}
