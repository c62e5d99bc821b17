// Stand-in for a list view handler that expands or collapses a group.
package lists

interface ListHandler {
    fun expand(group: Int)

    fun collapse(group: Int)
}
