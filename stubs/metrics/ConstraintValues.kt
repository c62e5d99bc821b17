// Stand-in for Compose ui-unit's Constraints equality on the packed value.
package metrics

object ConstraintValues {
    @JvmStatic
    fun areEqual(a: Long, b: Long): Boolean = a == b
}
