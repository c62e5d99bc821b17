// Stand-in for Compose animation's slide-out exit transition (slideOutHorizontally and slideOutVertically): the offset that the content slides to, from its full width and height, by the function given for each axis (none: it stays).
package androidx.compose.animation

import androidx.compose.ui.unit.IntOffset

class SlideOut(private val targetOffsetX: ((Int) -> Int)?, private val targetOffsetY: ((Int) -> Int)?) : app.tasks.ExitSpec {
    fun targetOffset(width: Int, height: Int) = IntOffset(targetOffsetX?.invoke(width) ?: 0, targetOffsetY?.invoke(height) ?: 0)
}
