// Stand-in for Compose UI's Offset: two floats packed in a long.
package geometry

class PackedOffset(@JvmField val packedValue: Long)
