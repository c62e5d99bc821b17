// Stand-in for Compose foundation's Orientation and the app's merged placement block: placing draws nothing.
package gestures

import measure.PlacingScope

enum class AxisOrientation { Vertical, Horizontal }

class OffsetPlacementBlock(@JvmField val item: Any?, @JvmField val placeable: Any?, @JvmField val offset: Float, @JvmField val kind: Int) : (PlacingScope) -> Unit {
    override fun invoke(scope: PlacingScope) {}
}
