// Stand-in for kotlinx.coroutines' flow operator collector: forwards each value downstream and counts them in the shared IntRef.
package app.flow

import kotlinx.coroutines.flow.FlowCollector

class ForwardingCollector(@JvmField val kind: Int, @JvmField val count: kotlin.jvm.internal.Ref.IntRef, @JvmField val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        count.element++
        downstream.emit(value)
    }
}
