// Stand-in for a library's view state holder: an active flag and the events it sends when the flag changes.
package runtime.tasks

interface EventSink {
    fun send(type: Int, payload: Any?)
}

class StateDelegate(@JvmField val events: EventSink) {
    @JvmField
    var active = false
}

class HolderState(@JvmField val delegate: StateDelegate)

class StateHolder(@JvmField val state: HolderState)
