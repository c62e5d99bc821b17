// Stand-in for a forwarder that holds an event collector.
package forwarding

class EventForwarder(@JvmField val collector: Any?)
