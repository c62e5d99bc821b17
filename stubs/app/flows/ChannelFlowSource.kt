// Stand-in for kotlinx.coroutines' callbackFlow (ChannelFlowBuilder).
package app.flows

class ChannelFlowSource(@JvmField val block: Any?, @JvmField val context: Any?, @JvmField val capacity: Int, @JvmField val overflow: Any?)
