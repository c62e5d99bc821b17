// Stand-in for a condition checked against a view.
package checks

fun interface ViewCondition {
    fun isSatisfied(): Boolean
}
