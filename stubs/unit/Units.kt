// Stand-in for Compose UI unit's Dp, Offset and LayoutDirection helpers: Dp as Float, Offset packed in a Long.
package unit

import geometry.Offsets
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
        val x = Offsets.x(packed)
        val y = Offsets.y(packed)
        if (x.isNaN() || y.isNaN()) return "Offset.Unspecified"
        return "Offset(${fixed1(x)}, ${fixed1(y)})"
    }

    private fun fixed1(v: Float): String {
        val r = (v * 10f).roundToLong() / 10.0
        return if (r == r.toLong().toDouble()) "${r.toLong()}.0" else r.toString()
    }
}
