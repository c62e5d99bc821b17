// Stand-in for kotlinx.coroutines' ChannelFlow and ChannelFlowOperator (renamed).
package channelstreams

import kotlin.coroutines.Continuation

interface ChannelStream {
    fun collectTo(producer: channels.Producer, cont: Continuation<*>): Any?
}

interface ChannelStreamOperator {
    fun flowCollect(collector: streams.Collector, cont: Continuation<*>): Any?
}
