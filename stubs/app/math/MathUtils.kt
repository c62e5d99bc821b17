// Stand-in for AndroidX's MathUtils: clamps a value into a range.
package app.math

object MathUtils {
    @JvmStatic
    fun clamp(value: Int, min: Int, max: Int): Int = if (value < min) min else if (value > max) max else value
}
