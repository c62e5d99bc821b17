// Stand-in for Compose's FloatDecayAnimationSpec: a decay's duration, target, value and velocity.
package motion

interface ValueDecay {
    fun durationFor(velocity: Float): Long
    fun targetValue(value: Float, velocity: Float): Float
    fun velocityAt(time: Long, velocity: Float): Float
    fun threshold(): Float
    fun valueAt(value: Float, velocity: Float, time: Long): Float
}
