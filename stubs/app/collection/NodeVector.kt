// Stand-in for Compose runtime's MutableVector of nodes.
package app.collection

class NodeVector {
    @JvmField val items = ArrayList<Any?>()

    fun add(item: Any?) {
        items.add(item)
    }
}
