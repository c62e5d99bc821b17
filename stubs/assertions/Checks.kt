// Stand-in for Media3's Assertions.
package assertions

object Checks {
    @JvmStatic
    fun checkArgument(condition: Boolean) = require(condition)

    @JvmStatic
    fun checkState(condition: Boolean) = check(condition)
}
