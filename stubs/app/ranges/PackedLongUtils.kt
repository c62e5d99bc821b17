// Stand-in for Compose's TextRange packed into a long (start high, end low).
package app.ranges

class PackedLongUtils(@JvmField val packedValue: Long) {
    companion object {
        @JvmStatic
        fun isEmpty(packed: Long): Boolean = (packed shr 32).toInt() == packed.toInt()

        @JvmStatic
        fun sameValue(a: Long, b: Long): Boolean = a == b
    }
}
