// Stand-in for a bottom sheet's sizes: a height, a range between two heights and how the sheet overlaps; Sizes compares packed sizes.
package geometry

data class SizeValue(@JvmField val height: Int)

data class SizeRange(@JvmField val start: SizeValue, @JvmField val end: SizeValue, @JvmField val crossed: Boolean)

enum class OverlapMode { NONE, CROSSED, COLLAPSED }

enum class SizeMode { SMALL, LARGE }

object Sizes {
    @JvmStatic
    fun equal(a: Long, b: Long): Boolean = a == b
}
