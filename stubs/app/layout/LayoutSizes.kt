// Stand-in for Material 3's layout sizes.
package app.layout

object LayoutSizes {
    @JvmField val itemWidth: Float = 48f
}

interface Coordinates {
    fun localToWindow(local: Long): Long
}
