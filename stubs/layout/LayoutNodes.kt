// Stand-in for Compose UI's LayoutNode, its node chain and outer coordinator (positions packed as two float halves).
package layout

import gestures.HitTargetNode

class LayoutNode(@JvmField val nodeChain: NodeChain)

class NodeChain(@JvmField val outerCoordinator: Any)

class Coordinator(@JvmField val tail: HitTargetNode, private val rootPosition: Long) {
    fun localToRoot(local: Long): Long {
        val x = Float.fromBits((rootPosition shr 32).toInt()) + Float.fromBits((local shr 32).toInt())
        val y = Float.fromBits((rootPosition and 0xFFFFFFFFL).toInt()) + Float.fromBits((local and 0xFFFFFFFFL).toInt())
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}

object LayoutNodes {
    @JvmStatic
    fun requireLayoutNode(node: HitTargetNode): LayoutNode = node.layoutNode ?: throw IllegalStateException("Node is not attached to a layout")
}
