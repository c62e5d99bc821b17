// Stand-in for Guava's MathPreconditions and Preconditions.checkState, Compose's shadow bitmap cache and Kotlin's Float.roundToInt (P) under one renamed holder.
package Ed

import kotlin.math.roundToInt

object a_2 {
    @JvmField var a: Q1.f_2? = null
    @JvmField var b: Q1.CanvasRef? = null
    @JvmField var c: S1.b_2? = null

    @JvmStatic
    fun p(role: String, x: Long): Long {
        if (x < 0) throw IllegalArgumentException("$role ($x) must be >= 0")
        return x
    }

    @JvmStatic
    fun x(condition: Boolean) = checks.MathUtil.checkState(condition)

    @JvmStatic
    fun v(condition: Boolean) = checks.MathUtil.checkRoundingUnnecessary(condition)

    @JvmStatic
    fun P(x: Float): Int = x.roundToInt()
}
