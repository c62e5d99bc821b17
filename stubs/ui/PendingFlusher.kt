// Stand-in for a view host's pending-render flush hook.
package ui

fun interface PendingFlusher {
    fun flushPending(): Boolean
}
