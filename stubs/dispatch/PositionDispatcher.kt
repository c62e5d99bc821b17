// Stand-in for Compose UI's OnPositionedDispatcher: dispatch runs the pending callbacks.
package dispatch

open class PositionDispatcher {
    var pending: Any? = null
    var dispatched = 0

    open fun dispatch() {
        // Only counts the call, where Compose's dispatch runs the nodes' onGloballyPositioned
        // callbacks.
        dispatched++
    }
}

fun interface EventConsumer {
    fun accept(value: Any?)
}
