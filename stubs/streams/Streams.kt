// Stand-in for kotlinx.coroutines' Flow/FlowCollector/SharedFlow/StateFlow (renamed), called with an explicit continuation.
package streams

import kotlin.coroutines.Continuation

interface Collector {
    fun emit(value: Any?, cont: Continuation<*>): Any?
}

interface Stream {
    fun collect(collector: Collector, cont: Continuation<*>): Any?
}

interface SharedStream : Stream

interface StateStream : Stream

abstract class SharedStreamImpl : SharedStream {
    companion object {
        @JvmStatic
        fun collectShared(stream: SharedStreamImpl, collector: Collector, cont: Continuation<*>): Any? = stream.collect(collector, cont)
    }
}

object Streams {
    /**
     * Throws at once; kotlinx.coroutines' collectLatest collects the flow.
     */
    @JvmStatic
    fun collectLatest(stream: Any?, block: collectors.ActionBlock, cont: Continuation<*>): Any? = throw UnsupportedOperationException()
}
