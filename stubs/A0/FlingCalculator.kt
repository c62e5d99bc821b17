// Stand-in for Compose foundation's Android fling calculator and spline (renamed): the platform's fling curve, computed for real.
package A0

import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.ln

object k0_2 {
    @JvmField
    val a: Float = (ln(0.78) / ln(0.9)).toFloat()
}

object v0_2 {
    @JvmField
    val a: Float = android.view.ViewConfiguration.getScrollFriction()
}

class FlingInfo(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Long)

class j0_2 {
    /**
     * Both fields start at 0, where Compose's FlingCalculator takes friction and density when it
     * is built; left at 0, b divides by zero and gives infinity or NaN.
     */
    @JvmField
    var x: Float = 0f

    @JvmField
    var y: Float = 0f

    fun b(velocity: Float): Double = ln(0.35f * abs(velocity) / (x * y).toDouble())

    fun a(velocity: Float): FlingInfo {
        val l = b(velocity)
        val decelMinusOne = k0_2.a - 1.0
        return FlingInfo(velocity, (x * y * exp(k0_2.a / decelMinusOne * l)).toFloat(), (1000.0 * exp(l / decelMinusOne)).toLong())
    }
}

class FlingResult(@JvmField val a: Float, @JvmField val b: Float)

object b_2 {
    private const val SAMPLES = 100
    private val positions = FloatArray(SAMPLES + 1)

    init {
        val p1 = 0.5f * 0.35f
        val p2 = 1.0f - 1.0f * (1.0f - 0.35f)
        var xMin = 0.0f
        for (i in 0 until SAMPLES) {
            val alpha = i.toFloat() / SAMPLES
            var xMax = 1.0f
            var x: Float
            var coef: Float
            while (true) {
                x = xMin + (xMax - xMin) / 2.0f
                coef = 3.0f * x * (1.0f - x)
                val tx = coef * ((1.0f - x) * p1 + x * p2) + x * x * x
                if (abs(tx - alpha) < 1E-5) break
                if (tx > alpha) xMax = x else xMin = x
            }
            positions[i] = coef * ((1.0f - x) * 0.5f + x) + x * x * x
        }
        positions[SAMPLES] = 1.0f
    }

    @JvmStatic
    fun a(time: Float): FlingResult {
        val index = (SAMPLES * time).toInt()
        if (index >= SAMPLES) return FlingResult(1f, 0f)
        val tInf = index.toFloat() / SAMPLES
        val tSup = (index + 1).toFloat() / SAMPLES
        val velocityCoef = (positions[index + 1] - positions[index]) / (tSup - tInf)
        return FlingResult(positions[index] + (time - tInf) * velocityCoef, velocityCoef)
    }
}
