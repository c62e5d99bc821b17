// Stand-in for Compose animation-core's float specs (renamed): spring spec, decay spec, the animations by index, and the initial velocity vector helper.
package B0

interface B_2

class D_2(@JvmField val dampingRatio: Float, @JvmField val stiffness: Float, @JvmField val visibilityThreshold: Float) : B_2

interface q_2 {
    fun b(): Int

    fun a(index: Int): Float
}

interface r_2 {
    fun get(i: Int): B_2
}

interface C_2 {
    fun t(): Float

    fun O(initialValue: Float, initialVelocity: Float): Float

    fun J(initialVelocity: Float): Long

    fun y(initialValue: Float, initialVelocity: Float, playTimeNanos: Long): Float

    fun P(playTimeNanos: Long, initialVelocity: Float): Float
}

interface v_2

object d_2 {
    @JvmStatic
    fun a(initialValue: Float): c_2 = c_2(initialValue)

    @JvmStatic
    fun b(value: Float, velocity: Float, mask: Int): Any? = floatArrayOf(value, velocity)
}
