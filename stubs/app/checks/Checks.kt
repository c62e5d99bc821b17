// Stand-in for Fresco's Preconditions.checkState.
package app.checks

object Checks {
    @JvmStatic
    fun checkState(condition: Boolean) {
        check(condition)
    }

    @JvmStatic
    fun verify(condition: Boolean) {
        if (!condition) throw IllegalStateException()
    }
}
