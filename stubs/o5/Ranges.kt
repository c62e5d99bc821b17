// Stand-in for Kotlin's ranges helpers (coerceIn, an index span).
package o5

object n_2 {
    @JvmStatic
    fun l(value: Int, minimumValue: Int, maximumValue: Int): Int = value.coerceIn(minimumValue, maximumValue)

    /** until(from, to).reversed() as the bring-into-view scan reads it: x is the lowest, y the highest index. */
    @JvmStatic
    fun R(from: Int, until: Int): Span = Span(from, until - 1)
}

class Span(@JvmField val x: Int, @JvmField val y: Int)
