// Stand-in for Compose foundation's bring-into-view responder node of a scroll container.
package engine.gestures

import engine.geometry.Bounds
import engine.measure.MeasureTarget
import engine.nodes.LayoutNodeRef

class Scroller(@JvmField val node: Node) {
    interface Node {
        val containerSize: Long

        fun viewportSize(): Long

        fun relocationOffset(bounds: Bounds, viewportSize: Long, offset: Long): Long
    }

    companion object {
        /**
         * Throws on every call instead of computing bounds as the library does.
         */
        @JvmStatic
        fun localBounds(scroller: Scroller, node: LayoutNodeRef, target: MeasureTarget): Bounds? = throw UnsupportedOperationException()
    }
}
