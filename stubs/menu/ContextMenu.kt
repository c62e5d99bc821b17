// Stand-in for Compose foundation's text context menu nodes and the bounds conversion it uses.
package menu

import geometry.Bounds
import gestures.Gesture
import nodes.TraversableNode

class ContextMenuNode(@JvmField val onEvent: (Gesture, Any?) -> Unit)

class ContextMenuDataNode(@JvmField val data: Any?) : TraversableNode

object BoundsMerger {
    @JvmStatic
    fun localBounds(bounds: Bounds, layoutCoordinates: Any, coordinates: layout.FrameValue): Any? = throw UnsupportedOperationException()
}
