// Stand-in for Compose UI's ContentDrawScope and currentValueOf: locals are read from a map of provided values.
package layout

fun interface CanvasScope {
    fun size(): Long
}

class NodeDrawScope(@JvmField val canvasScope: CanvasScope, @JvmField val layoutDirection: Any?)

object NodeLocals {
    @JvmField
    val provided = HashMap<Any?, Any?>()

    /**
     * The node is ignored, and a local with no provided value gives null rather than its default.
     */
    @JvmStatic
    fun currentValue(node: nodes.ModifierNode, local: Any?): Any? = provided[local]
}
