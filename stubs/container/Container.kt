// Stand-in for Media3 parts: a listener event, a packet buffer and a timed data consumer.
package container

interface ListenerEvent {
    fun invoke(value: Any?)
}

class PacketBuffer {
    @JvmField val delivered = ArrayList<Any?>()
}

interface TimedDataConsumer {
    fun onTimeUpdate(time: Long, buffer: PacketBuffer)
}
