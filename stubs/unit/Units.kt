// Stand-in for Compose UI unit's Dp, Offset and LayoutDirection helpers: Dp as Float, Offset packed in a Long.
package unit

import kotlin.math.roundToLong

enum class LayoutDirection { Ltr, Rtl }

object Dp {
    @JvmStatic
    fun equalsImpl(a: Float, b: Float): Boolean = a.compareTo(b) == 0

    @JvmStatic
    fun toStringImpl(value: Float): String = if (value.isNaN()) "Dp.Unspecified" else "$value.dp"
}

object Offset {
    @JvmStatic
    fun toStringImpl(packed: Long): String {
        val x = java.lang.Float.intBitsToFloat((packed ushr 32).toInt())
        val y = java.lang.Float.intBitsToFloat(packed.toInt())
        if (x.isNaN() || y.isNaN()) return "Offset.Unspecified"
        return "Offset(${fixed1(x)}, ${fixed1(y)})"
    }

    private fun fixed1(v: Float): String {
        val r = (v * 10f).roundToLong() / 10.0
        return if (r == r.toLong().toDouble()) "${r.toLong()}.0" else r.toString()
    }
}
