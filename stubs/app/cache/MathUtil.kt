// Stand-in for Kotlin's roundToInt and Guava's checkState.
package app.cache

import kotlin.math.roundToInt

object MathUtil {
    @JvmStatic
    fun roundToInt(value: Float): Int = value.roundToInt()

    @JvmStatic
    fun checkState(condition: Boolean) {
        check(condition)
    }
}
