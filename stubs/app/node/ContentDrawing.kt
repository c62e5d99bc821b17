// Stand-in for Compose UI's ContentDrawScope and a modifier tree node: the draw scope that also draws the node's content.
package app.node

import app.drawing.DrawingScope
import app.unit.Direction

open class ContentDrawing(size: Long = 0L, density: Float = 1f, @JvmField val layoutDirection: Direction = Direction.Ltr) : DrawingScope(size, density) {
    val canvasScope: DrawingScope
        get() = this

    fun dpToPx(dp: Float): Float = toPixels(dp)

    /**
     * Only records a content entry, whereas Compose draws the wrapped layout's content here.
     */
    fun drawContent() {
        drawn.add("content" to emptyList())
    }
}

open class TreeNode
