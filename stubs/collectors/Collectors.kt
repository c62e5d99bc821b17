// Stand-in for renamed flow collectors: each forwards an emitted value to its target.
package collectors

import kotlin.coroutines.Continuation

class ActionBlock(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val mask: Int)

class ScopedCollector(@JvmField val kind: Int, @JvmField val node: Any?, @JvmField val scope: Any?) : streams.Collector {
    override fun emit(value: Any?, cont: Continuation<*>): Any? = throw UnsupportedOperationException()
}

class ValueCollector(@JvmField val kind: Int, @JvmField val target: Any?) : streams.Collector {
    override fun emit(value: Any?, cont: Continuation<*>): Any? = throw UnsupportedOperationException()
}
