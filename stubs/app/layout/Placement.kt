// Stand-in for Compose UI's Placeable and Placeable.PlacementScope: placements are recorded (placeable to packed position).
package app.layout

class Placeable(@JvmField val width: Int, @JvmField val height: Int)

class PlacementScope(@JvmField val density: Float = 1f, private val limits: Map<Any?, Float> = emptyMap()) {
    @JvmField var directPlacement = false
    @JvmField val placed = ArrayList<Pair<Placeable, Long>>()

    fun toPixels(dp: Float): Int = Math.round(dp * density)

    fun valueOr(key: Any?, default: Float): Float = limits[key] ?: default

    companion object {
        @JvmStatic
        fun placeAt(scope: PlacementScope, placeable: Placeable, position: Long) {
            scope.placed.add(placeable to position)
        }

        @JvmStatic
        fun place(scope: PlacementScope, placeable: Placeable, x: Int, y: Int) {
            placeAt(scope, placeable, (x.toLong() shl 32) or (y.toLong() and 0xffffffffL))
        }
    }
}
