// Stand-in for a pending unit of work that can be finished.
package work

fun interface WorkItem {
    fun finish()
}
