// Stand-in for Compose UI unit's Constraints (a_2, a value class over a Long) and its top-level helpers (b_2): four 16-bit limits, 0xFFFF meaning Infinity.
package H2

class a_2(@JvmField val a: Long) {
    companion object {
        @JvmStatic
        fun g(constraints: Long): Int = field(constraints, 0)

        @JvmStatic
        fun i(constraints: Long): Int = field(constraints, 1)

        @JvmStatic
        fun f(constraints: Long): Int = field(constraints, 2)

        @JvmStatic
        fun h(constraints: Long): Int = field(constraints, 3)

        @JvmStatic
        fun b(constraints: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, defaults: Int): Long =
            b_2.a(
                if (defaults and 1 != 0) g(constraints) else minWidth,
                if (defaults and 2 != 0) i(constraints) else maxWidth,
                if (defaults and 4 != 0) f(constraints) else minHeight,
                if (defaults and 8 != 0) h(constraints) else maxHeight,
            )

        private fun field(constraints: Long, index: Int): Int {
            val v = ((constraints ushr (48 - 16 * index)) and 0xFFFF).toInt()
            return if (v == 0xFFFF) Int.MAX_VALUE else v
        }
    }
}

object b_2 {
    @JvmStatic
    fun a(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
        // Each limit gets a fixed 16 bits, and the only check is that each value is in 0..0xFFFE;
        // Compose's Constraints splits its bits unevenly and also requires each max to be at least
        // its min.
        fun enc(v: Int): Long = if (v == Int.MAX_VALUE) 0xFFFFL else v.toLong().also { require(v in 0..0xFFFE) }
        return (enc(minWidth) shl 48) or (enc(maxWidth) shl 32) or (enc(minHeight) shl 16) or enc(maxHeight)
    }

    @JvmStatic
    fun i(constraints: Long, horizontal: Int, vertical: Int): Long = j(horizontal, vertical, 0, constraints)

    @JvmStatic
    fun j(horizontal: Int, vertical: Int, defaults: Int, constraints: Long): Long {
        val h = if (defaults and 1 != 0) 0 else horizontal
        val v = if (defaults and 2 != 0) 0 else vertical
        fun addMax(max: Int, d: Int): Int = if (max == Int.MAX_VALUE) max else Math.max(0, max + d)
        return a(
            Math.max(0, a_2.g(constraints) + h), addMax(a_2.i(constraints), h),
            Math.max(0, a_2.f(constraints) + v), addMax(a_2.h(constraints), v),
        )
    }
}
