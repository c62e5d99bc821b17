// Stand-in for Compose UI's Offset: two floats packed in a long.
package geometry

class PackedOffset(@JvmField val packedValue: Long) {
    companion object {
        @JvmStatic
        fun subtract(a: Long, b: Long): Long = Offsets.minus(a, b)

        @JvmStatic
        fun distance(packed: Long): Float = Offsets.distance(packed)
    }
}
