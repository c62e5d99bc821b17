// Stand-in for Compose UI's Placeable, Measurable, MeasureScope and Placeable.PlacementScope: placements are listed.
package measure

import unit.LayoutDirection

open class PlacedItem(@JvmField val width: Int, @JvmField val height: Int)

open class ChildMeasurable(@JvmField val alignment: Any? = null) {
    open fun measure(constraints: Long): PlacedItem = PlacedItem(0, 0)
}

open class MeasuringScope(@JvmField val layoutDirection: LayoutDirection) {
    /**
     * Runs the block at once, not in Compose's later placement pass.
     */
    open fun layout(width: Int, height: Int, alignmentLines: Map<Any?, Int>, placementBlock: (PlacingScope) -> Unit): Any? =
        PlacingScope().also(placementBlock)
}

open class PlacingScope {
    val placements = mutableListOf<Triple<PlacedItem, Int, Int>>()

    fun place(item: PlacedItem, x: Int, y: Int) {
        placements.add(Triple(item, x, y))
    }
}
