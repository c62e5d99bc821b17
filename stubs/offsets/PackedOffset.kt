// Stand-in for Compose ui-geometry's Offset (packed in a long).
package offsets

class PackedOffset(@JvmField val packedValue: Long)
