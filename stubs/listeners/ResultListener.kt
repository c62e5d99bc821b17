// Stand-in for a listener of an outcome.
package listeners

fun interface ResultListener {
    fun onResult(outcome: results.Outcome)
}
