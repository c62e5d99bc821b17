// Stand-in for Compose UI's Offset: two floats packed in a long.
package geometry

object Offsets {
    @JvmStatic
    fun x(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

    @JvmStatic
    fun y(packed: Long): Float = Float.fromBits(packed.toInt())

    @JvmStatic
    fun of(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

    @JvmStatic
    fun minus(a: Long, b: Long): Long = of(x(a) - x(b), y(a) - y(b))

    @JvmStatic
    fun distance(packed: Long): Float = kotlin.math.sqrt(x(packed) * x(packed) + y(packed) * y(packed))
}
