// Stand-in for Compose material's AnchoredDraggableState and React Native's map-key filter.
package app.widgets

import app.text.input.MutableState

class DraggableAnchors(private val anchors: Map<Any?, Float>) {
    fun positionOf(value: Any?): Float = anchors[value] ?: Float.NaN

    fun closestAnchor(offset: Float): Any? = anchors.minByOrNull { Math.abs(it.value - offset) }?.key

    fun closestAnchorInDirection(forward: Boolean, offset: Float): Any? =
        anchors.filter { if (forward) it.value >= offset else it.value <= offset }
            .minByOrNull { Math.abs(it.value - offset) }?.key
}

class AnchoredDraggableState(
    private val anchors: DraggableAnchors,
    @JvmField var offset: Float,
    @JvmField val confirmValueChange: Any,
    @JvmField val currentValueState: MutableState,
) {
    /**
     * Returns NaN as is; Compose's requireOffset throws IllegalStateException while the offset is
     * NaN.
     */
    fun requireOffset(): Float = offset

    fun anchors(): DraggableAnchors = anchors
}

fun interface KeyFilter {
    fun accept(key: String): Boolean
}
