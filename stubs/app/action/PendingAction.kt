// Stand-in for a deferred no-argument action.
package app.action

fun interface PendingAction {
    fun invoke()
}
