// Stand-in for a holder of a task's extra payload.
package app.dispatch2

class PayloadHolder(@JvmField val extra: Any?) {
    @JvmField val listeners: Any = java.util.concurrent.CopyOnWriteArrayList<Any?>()
}
