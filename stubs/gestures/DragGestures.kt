// Stand-in for Compose foundation's drag gesture helpers (awaitLongPressOrCancellation, drag, forEachGesture); no pointer input reaches them here.
package gestures

import pointer.PointerChange
import pointer.PointerScope

object DragGestures {
    @JvmStatic
    suspend fun awaitLongPress(pointer: PointerScope, pointerId: Long): PointerChange? = null

    /**
     * This is fixed at 8 whatever the arguments, whereas Compose reads the slop from the view
     * configuration.
     */
    @JvmStatic
    fun touchSlop(viewConfig: Any?, pointerType: Int): Float = 8f

    @JvmStatic
    suspend fun drag(pointer: PointerScope, pointerId: Long, onDrag: Any?): Boolean = false
}

object GestureLoops {
    @JvmStatic
    suspend fun forEachGesture(scope: Any?, block: Any?) {}
}

class TimeoutDragBlock(@JvmField val pointerId: Long, @JvmField val offset: kotlin.jvm.internal.Ref.LongRef, @JvmField val completion: Any?)
