// Stand-in for a drawable surface that redraws on request.
package graphics

interface DrawTarget {
    fun redraw()
}
