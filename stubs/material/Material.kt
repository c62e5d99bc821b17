// Stand-in for Compose Material 3's state holders and defaults that its savers and slots read.
package material

import runtime.ComposeScope
import runtime.FloatState
import runtime.ValueHolder

class CollapsingBarStateImpl(
    @JvmField val heightOffsetLimit: FloatState,
    @JvmField val heightOffset: FloatState,
    @JvmField val contentOffset: FloatState,
)

class SliderState(private val value: Float, @JvmField val positionState: ValueHolder) {
    /**
     * Fixed at construction in this stub; Material 3's SliderState value is settable and coerced
     * into its range.
     */
    fun currentValue(): Float = value
}

interface DismissState {
    fun snapshot(): Any?
}

object MaterialSlots {
    @JvmField
    val defaultContent: (ComposeScope, Int) -> Any? = { _, _ -> Unit }
}

class InsetsDefaults private constructor() {
    companion object {
        @JvmField
        val INSTANCE = InsetsDefaults()
    }
}

class BarDefaults private constructor() {
    companion object {
        @JvmField
        val INSTANCE = BarDefaults()
    }
}
