// Stand-in for Compose ui-geometry's packed value classes (Offset, Dp, IntOffset, ...): a packed long or a float.
package app.geometry

class Offset(@JvmField val packedValue: Long) {
    override fun equals(other: Any?) = other is Offset && other.packedValue == packedValue
    override fun hashCode() = packedValue.hashCode()
}

class OffsetHelper(@JvmField val packedValue: Long) {
    companion object {
        @JvmStatic fun x(packed: Long): Float = Float.fromBits((packed shr 32).toInt())
        @JvmStatic fun y(packed: Long): Float = Float.fromBits((packed and 0xffffffffL).toInt())
    }
}

class PackedOffset(@JvmField val packedValue: Long)

class IntOffset(@JvmField val packedValue: Long)

class Dp(@JvmField val value: Float)

interface Density {
    val density: Float
}
