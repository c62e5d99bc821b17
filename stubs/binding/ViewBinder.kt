// Stand-in for a closer interface (closes a resource quietly).
package binding

interface ViewBinder {
    fun closeQuietly(o: Any?)
}
