// Stand-in for a position pass-through delegate.
package viewmanagers

interface ViewManagerDelegate {
    fun passThroughPosition(position: Long): Long
}
