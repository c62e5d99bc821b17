// Stand-in for kotlinx.coroutines' FlowCollector (ValueCollector), distinctUntilChangedBy's flow (DistinctFlow) and take's abort (FlowLimits).
package flow

import kotlinx.coroutines.CancellationException

interface ValueCollector {
    suspend fun emit(value: Any?)
}

/**
 * Holds no upstream flow and cannot be collected, unlike the flow behind distinctUntilChangedBy,
 * which filters its upstream.
 */
class DistinctFlow(@JvmField val keySelector: Function1<Any?, Any?>, @JvmField val areEquivalent: Function2<Any?, Any?, Any?>)

class AbortFlowException(@JvmField val owner: Any?) : CancellationException("Flow was aborted, no more elements needed")

object FlowLimits {
    @JvmStatic
    suspend fun emitAbort(collector: ValueCollector, value: Any?, owner: Any?) {
        collector.emit(value)
        throw AbortFlowException(owner)
    }
}
