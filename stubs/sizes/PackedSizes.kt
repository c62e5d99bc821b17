// Stand-in for Compose ui's packed sizes.
package sizes

class PackedSize(@JvmField val packedValue: Long)

class LayoutSize(@JvmField val packedValue: Long)

interface SizeSource {
    fun packedSize(): Long
}
