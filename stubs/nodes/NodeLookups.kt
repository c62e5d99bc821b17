// Stand-in for Compose UI's requireLayoutNode: the node's view configuration.
package nodes

object NodeLookups {
    class LayoutNodeRef(@JvmField val viewConfiguration: Any?)

    /**
     * The view configuration is null here; Compose's layout node never has a null one.
     */
    @JvmStatic
    fun requireLayoutNode(node: Any?): LayoutNodeRef = LayoutNodeRef(null)
}
