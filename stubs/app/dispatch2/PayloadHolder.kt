// Stand-in for a holder of a task's extra payload.
package app.dispatch2

class PayloadHolder(@JvmField val extra: Any?) {
    @JvmField var kind = 0
    @JvmField var target: Any? = null

    constructor(kind: Int, target: Any?, extra: Any?, flag: Boolean) : this(extra) {
        this.kind = kind
        this.target = target
    }

    @JvmField val listeners: Any = java.util.concurrent.CopyOnWriteArrayList<Any?>()
}
