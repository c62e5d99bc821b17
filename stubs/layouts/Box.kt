// Stand-in for Compose foundation's Box measure policy and placeInBox: a child goes where its (or the box's) bias alignment puts it.
package layouts

import measure.ChildMeasurable
import measure.PlacedItem
import measure.PlacingScope
import unit.LayoutDirection
import kotlin.math.roundToInt

data class BiasAlignment(val horizontalBias: Float, val verticalBias: Float)

class BoxPolicy(@JvmField val alignment: BiasAlignment)

object BoxPlacement {
    @JvmStatic
    fun placeInBox(scope: PlacingScope, placeable: PlacedItem, measurable: ChildMeasurable, layoutDirection: LayoutDirection, boxWidth: Int, boxHeight: Int, alignment: BiasAlignment) {
        val align = measurable.alignment as? BiasAlignment ?: alignment
        val bias = if (layoutDirection == LayoutDirection.Ltr) align.horizontalBias else -align.horizontalBias
        val x = ((boxWidth - placeable.width) / 2f * (1 + bias)).roundToInt()
        val y = ((boxHeight - placeable.height) / 2f * (1 + align.verticalBias)).roundToInt()
        scope.place(placeable, x, y)
    }
}
