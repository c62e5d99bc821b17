// Stand-in for kotlinx.coroutines' Channel as the interaction sources use it: trySend keeps the element.
package app.flow

class EventChannel {
    val sent: MutableList<Any?> = ArrayList()
    fun trySend(element: Any?): Any? {
        sent.add(element)
        return Unit
    }
}
