// Stand-in for Compose UI unit's Velocity helpers: a velocity packed as two floats in a Long.
package H2

object q_2 {
    /** times */
    @JvmStatic
    fun f(velocity: Long, factor: Float): Long = geometry.Offsets.of(b(velocity) * factor, c(velocity) * factor)

    /** x */
    @JvmStatic
    fun b(velocity: Long): Float = geometry.Offsets.x(velocity)

    /** y */
    @JvmStatic
    fun c(velocity: Long): Float = geometry.Offsets.y(velocity)
}
