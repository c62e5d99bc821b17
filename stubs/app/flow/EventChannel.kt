// Stand-in for kotlinx.coroutines' Channel as the interaction sources use it: trySend accepts the element.
package app.flow

class EventChannel {
    /**
     * Always returns Unit, whereas kotlinx.coroutines' trySend returns a ChannelResult that fails
     * when the channel is closed or full.
     */
    fun trySend(element: Any?): Any? = Unit
}
