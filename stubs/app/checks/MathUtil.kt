// Stand-in for Guava's Preconditions.checkNotNull.
package app.checks

object MathUtil {
    @JvmStatic
    fun <T> checkNotNull(value: T?): T = value ?: throw NullPointerException()

    @JvmStatic
    fun checkState(condition: Boolean) {
        check(condition)
    }
}
