// Stand-in for Material 3's picker, dial, magnifier and text field parts that the router reads (dp values as floats, colours as packed longs).
package app.config.defaults

import app.animation.Animator

object CellDefaults {
    @JvmField val cellSize: Float = 48f
}

object PickerShapes {
    @JvmField val rangeShape: Any = Any()
}

class PickerColors(@JvmField val rangeColor: Long)

class RangeSelection(@JvmField val start: Long, @JvmField val end: Long, @JvmField val startsRange: Boolean, @JvmField val endsRange: Boolean)

class RangeAnimation(@JvmField val start: Animator, @JvmField val end: Animator, @JvmField val startSpec: Any?, @JvmField val endSpec: Any?, @JvmField val startTrack: Any?, @JvmField val endTrack: Any?)

object MagnifierDefaults {
    @JvmField val MagnifierVerticalOffset: Float = 40f
    @JvmField val MagnifierVerticalOffsetInactive: Float = 0f
    @JvmField val MagnifierVerticalOffsetWide: Float = 56f
    @JvmField val MaxHorizontalRatioOfScreenWidth: Any = Any()
    @JvmField val MinHorizontalRatioOfScreenHeight: Any = Any()
}

class DialState(private val radius: Float, @JvmField val angle: Animator) {
    fun radius(): Float = radius
}

class DialColors(@JvmField val selectorColor: Long, @JvmField val centerColor: Long)

object DialLayout {
    @JvmStatic
    fun dialSize(state: DialState): Long {
        val size = state.radius() * 2f
        return geometry.Offsets.of(size, size)
    }
}

class FieldState

class ViewObserver(@JvmField val view: android.view.View, @JvmField val block: () -> Any?)

open class IndicatorNode(@JvmField val colorAnimation: Animator?)
