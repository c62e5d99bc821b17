// Stand-in for Compose UI's currentValueOf on a modifier node: the view configuration local gives Android's default touch slop.
package nodes

import modifier.Node

object NodeLocals {
    /**
     * Other locals throw; Compose's currentValueOf returns any local's value.
     */
    @JvmStatic
    fun readLocal(node: Node, local: Any): Any? =
        if (local === platform.ActionKind.current) platform.ColorTheme(android.view.ViewConfiguration.getTouchSlop().toFloat())
        else throw UnsupportedOperationException()
}

abstract class NodeElementBase : androidx.compose.ui.Modifier {
    abstract fun createNode(): Node

    abstract fun updateNode(node: Node)
}
