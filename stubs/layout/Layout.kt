// Stand-in for Compose UI's measure/layout scope, Measurable, Placeable and PlacementScope: placing draws nothing.
package layout

interface MeasureContext {
    fun isLookingAhead(): Boolean

    fun layout(width: Int, height: Int, alignmentLines: Map<Any?, Int>, placementBlock: Function1<Any?, Unit>): Any?
}

interface MeasureTarget {
    fun measure(constraints: Long): PlacedItem
}

open class PlacedItem(val width: Int, val height: Int)

abstract class PlacementContext {
    companion object {
        /**
         * These placement calls have empty bodies here, while in Compose they set where the
         * placeable goes.
         */
        @JvmStatic
        fun place(context: PlacementContext, item: PlacedItem, x: Int, y: Int) {
        }

        @JvmStatic
        fun placeRelative(context: PlacementContext, item: PlacedItem, x: Int, y: Int) {
        }

        @JvmStatic
        fun placeWithLayer(context: PlacementContext, item: PlacedItem, x: Int, y: Int, layerBlock: Any?, mask: Int) {
        }
    }
}
