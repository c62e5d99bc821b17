// Stand-in for Compose UI geometry: Offset (boxed) and Rect.
package P1

class b_2(@JvmField val a: Long) {
    companion object {
        @JvmStatic
        fun f(a: Long, b: Long): Long = app.geometry.OffsetMath.plus(a, b)
    }
}

class c_2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float) {
    fun f(other: c_2): c_2 = c_2(maxOf(a, other.a), maxOf(b, other.b), minOf(c, other.c), minOf(d, other.d))

    fun c(): Long = geometry.Offsets.of((a + c) / 2f, (b + d) / 2f)
}
