// Stand-in for React Native's Assertions.
package checks

object Conditions {
    @JvmStatic
    fun assertTrue(condition: Boolean) {
        if (!condition) throw AssertionError()
    }
}
