// Stand-in for Media3's Assertions under the name the files use.
package checks

object Checks {
    @JvmStatic
    fun checkState(condition: Boolean) = check(condition)

    @JvmStatic
    fun checkNotNull(message: String, value: Any?): Any = value ?: throw NullPointerException(message)
}
