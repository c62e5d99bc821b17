// Stand-in for Compose UI's SubcomposeLayoutState internals: slots, their compositions and the manager's root node.
package layout

import node.TreeNode

class SubcomposeSlot(@JvmField val active: app.runtime.MutableState, @JvmField val composition: Composition?) {
    @JvmField
    var forceRecompose = false

    class Composition {
        fun deactivate() {}
    }
}

class SlotSet(@JvmField val elements: Array<Any?>, @JvmField val metadata: LongArray)

class SubcomposeManager(@JvmField val root: TreeNode, @JvmField val currentChildCount: Int, @JvmField val slots: SlotSet)

class SubcomposeHandle(private val manager: SubcomposeManager) {
    fun manager(): SubcomposeManager = manager
}
