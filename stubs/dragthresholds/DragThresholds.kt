// Stand-in for Compose foundation's snapping fling threshold (MinFlingVelocityDp), in dp.
package dragthresholds

object DragThresholds {
    @JvmField val velocityThreshold: Float = 400f
}
