// Stand-in for Compose animation-core's AnimationVector, per-component float animations and VectorizedAnimationSpec.
package app.dispatch

interface ValueVector {
    fun newInstance(): ValueVector

    fun size(): Int

    fun get(index: Int): Float

    fun set(index: Int, value: Float)
}

interface ComponentAnimation {
    fun valueAt(playTimeNanos: Long, initialValue: Float, targetValue: Float, initialVelocity: Float): Float

    fun velocityAt(playTimeNanos: Long, initialValue: Float, targetValue: Float, initialVelocity: Float): Float

    fun endVelocity(initialValue: Float, targetValue: Float, initialVelocity: Float): Float

    fun durationNanos(initialValue: Float, targetValue: Float, initialVelocity: Float): Long
}

interface ComponentAnimations {
    fun get(index: Int): ComponentAnimation
}

interface VectorAnimation {
    fun interpolate(playTime: Long, initialValue: ValueVector, targetValue: ValueVector, initialVelocity: ValueVector): ValueVector

    fun computeVelocity(playTime: Long, initialValue: ValueVector, targetValue: ValueVector, initialVelocity: ValueVector): ValueVector

    fun computeEndVelocity(initialValue: ValueVector, targetValue: ValueVector, initialVelocity: ValueVector): ValueVector

    fun getDuration(initialValue: ValueVector, targetValue: ValueVector, initialVelocity: ValueVector): Long
}
