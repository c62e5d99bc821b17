// Stand-in for a deferred no-argument action.
package actions

interface DeferredAction {
    fun invoke()
}
