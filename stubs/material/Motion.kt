// Stand-in for Material's elevation animator and swipeable state (renamed).
package material

import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation

class Elevations(@JvmField val defaultElevation: Float, @JvmField val pressedElevation: Float, @JvmField val hoveredElevation: Float, @JvmField val focusedElevation: Float)

abstract class ElevationAnimator {
    @JvmField var defaultElevation = 0f
    @JvmField var pressedElevation = 0f
    @JvmField var hoveredElevation = 0f
    @JvmField var focusedElevation = 0f

    abstract fun applyTargets(cont: Continuation<*>): Any?

    abstract fun animateElevation(event: interaction.InteractionEvent, cont: Continuation<*>): Any?
}

class SwipeBlock(@JvmField val swipe: SwipeController, @JvmField val target: Float, @JvmField val spec: animation.MotionSpec, @JvmField val extra: Any?, @JvmField val kind: Int)

fun interface OffsetState {
    fun getValue(): Any
}

class Anchors(@JvmField val offset: OffsetState)

interface SwipeMutex {
    fun mutate(priority: gestures.ChangePriority, block: SwipeBlock, cont: Continuation<*>): Any?
}

abstract class SwipeController(@JvmField val anchors: Anchors, @JvmField val mutex: SwipeMutex, @JvmField val closedAnchor: Float, @JvmField val openAnchor: Float) {
    @JvmField val currentValue = AtomicInteger(0)

    abstract fun positionOf(anchor: Float): Float

    companion object {
        @JvmStatic
        fun snap(value: Float): Float = throw UnsupportedOperationException()
    }
}
