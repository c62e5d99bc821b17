// Stand-in for Compose UI's node interfaces (DrawModifierNode, LayoutAwareModifierNode), ContentDrawScope the owner lookups and LayoutNode (TreeNode: children, delegates, remeasure requests).
package node

import android.graphics.Canvas
import android.graphics.Rect

interface DrawingNode {
    fun draw(scope: DrawContext)
}

interface LayoutState

class DrawCanvas(@JvmField val target: Canvas) {
    fun bounds(): Rect = Rect(0, 0, target.width, target.height)
}

class DrawContext(@JvmField val canvas: DrawCanvas) {
    /**
     * Draws nothing here, whereas Compose's drawContent draws the node's content.
     */
    fun drawContent() {}
}

object Nodes {
    class Owner(private val state: Any?) {
        fun renderState(): Any? = state
    }

    @JvmField
    var owner = Owner(null)

    @JvmStatic
    fun requireOwner(node: modifier.Node): Owner = owner

    /**
     * Does nothing here; Compose's requests a redraw of the node.
     */
    @JvmStatic
    fun invalidateDraw(node: modifier.Node) {}
}

class TreeNode(private val childVector: Any?, @JvmField val lookaheadRoot: TreeNode?) {
    class MeasureDelegate {
        @JvmField
        var childrenDirty = false
    }

    class Delegate(@JvmField val measureDelegate: MeasureDelegate, @JvmField val lookaheadDelegate: MeasureDelegate?) {
        @JvmField
        var lookaheadPending = false
    }

    @JvmField
    val delegate = Delegate(MeasureDelegate(), lookaheadRoot?.let { MeasureDelegate() })
    var measurePending = false

    fun children(): Any? = childVector

    fun isMeasurePending(): Boolean = measurePending

    companion object {
        @JvmStatic
        fun requestLookaheadRemeasure(node: TreeNode, forceRequest: Boolean, defaults: Int) {
            node.delegate.lookaheadPending = true
        }

        @JvmStatic
        fun requestRemeasure(node: TreeNode, forceRequest: Boolean, defaults: Int) {
            node.measurePending = true
        }
    }
}
