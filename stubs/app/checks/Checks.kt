// Stand-in for Fresco's Preconditions.checkState.
package app.checks

object Checks {
    @JvmStatic
    fun checkState(condition: Boolean) {
        check(condition)
    }
}
