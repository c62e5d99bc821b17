// Stand-in for Compose UI unit's Velocity helpers: a velocity packed as two floats in a Long.
package H2

object q_2 {
    /** times */
    @JvmStatic
    fun f(velocity: Long, factor: Float): Long = pack(b(velocity) * factor, c(velocity) * factor)

    /** x */
    @JvmStatic
    fun b(velocity: Long): Float = java.lang.Float.intBitsToFloat((velocity ushr 32).toInt())

    /** y */
    @JvmStatic
    fun c(velocity: Long): Float = java.lang.Float.intBitsToFloat(velocity.toInt())

    private fun pack(x: Float, y: Float): Long =
        (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(y).toLong() and 0xffffffffL)
}
