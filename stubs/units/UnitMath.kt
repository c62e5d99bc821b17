// Stand-in for Compose's size rounding: a packed float size to a packed int size.
package units

import geometry.Offsets

object UnitMath {
    @JvmStatic
    fun roundToSize(packed: Long): Long {
        val w = Math.round(Offsets.x(packed))
        val h = Math.round(Offsets.y(packed))
        return (w.toLong() shl 32) or (h.toLong() and 0xffffffffL)
    }
}
