// Stand-in for kotlin-reflect's DFS neighbors.
package graphs

interface Neighbors {
    fun neighbors(node: Any?): Iterable<*>
}
