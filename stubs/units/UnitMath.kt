// Stand-in for Compose's size rounding: a packed float size to a packed int size.
package units

object UnitMath {
    @JvmStatic
    fun roundToSize(packed: Long): Long {
        val w = Math.round(java.lang.Float.intBitsToFloat((packed ushr 32).toInt()))
        val h = Math.round(java.lang.Float.intBitsToFloat(packed.toInt()))
        return (w.toLong() shl 32) or (h.toLong() and 0xffffffffL)
    }
}
