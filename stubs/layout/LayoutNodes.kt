// Stand-in for Compose UI's LayoutNode, its node chain and outer coordinator (positions packed as two float halves).
package layout

import geometry.Offsets
import gestures.HitTargetNode

class LayoutNode(@JvmField val nodeChain: NodeChain)

class NodeChain(@JvmField val outerCoordinator: Any)

class Coordinator(@JvmField val tail: HitTargetNode, private val rootPosition: Long) {
    /**
     * This only adds the root offset, while Compose's localToRoot also applies layer transforms.
     */
    fun localToRoot(local: Long): Long =
        Offsets.of(Offsets.x(rootPosition) + Offsets.x(local), Offsets.y(rootPosition) + Offsets.y(local))
}

object LayoutNodes {
    @JvmStatic
    fun requireLayoutNode(node: HitTargetNode): LayoutNode = node.layoutNode ?: throw IllegalStateException("Node is not attached to a layout")
}
