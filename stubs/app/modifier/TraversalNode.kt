// Stand-in for a Compose UI modifier node found by traversal: kind flags, an optional delegate with a count, and the collected nodes.
package app.modifier

import app.collection.NodeVector
import app.node.TreeNode

class TraversalNode(flags: Int, @JvmField val delegate: Delegate?) : TreeNode() {
    class Info(@JvmField val flags: Int)

    class Delegate(@JvmField val count: Int)

    @JvmField val info = Info(flags)
    @JvmField var collected: NodeVector? = null
}
