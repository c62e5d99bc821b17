// Stand-in for Compose's IntSize value class.
package dims

data class PackedSize(val packed: Long)
