// Stand-in for Compose UI's Offset.plus on packed offsets.
package app.geometry

object OffsetMath {
    @JvmStatic
    fun plus(a: Long, b: Long): Long {
        val x = Float.fromBits((a ushr 32).toInt()) + Float.fromBits((b ushr 32).toInt())
        val y = Float.fromBits(a.toInt()) + Float.fromBits(b.toInt())
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }
}
