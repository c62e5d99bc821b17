// Stand-in for Compose's LayoutCoordinates.localToRoot.
package app.layout

interface LayoutCoords {
    fun localToRoot(relativeToLocal: Long): Long
}
