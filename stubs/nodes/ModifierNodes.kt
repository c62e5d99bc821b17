// Stand-in for Compose UI's Modifier.Node with its coroutine scope, and a node that keeps a shape's outline.
package nodes

open class ModifierNode {
    @JvmField
    var isAttached: Boolean = false

    @JvmField
    val scope: kotlinx.coroutines.CoroutineScope = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.SupervisorJob())
}

fun interface OutlineShape {
    fun createOutline(size: Long, layoutDirection: Any?, density: Any?): Any?
}

class OutlineNode(@JvmField val shape: OutlineShape) : ModifierNode() {
    @JvmField
    var outline: Any? = null
}
