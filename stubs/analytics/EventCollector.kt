// Stand-in for Media3's analytics collector: its listener set dispatches playback events.
package analytics

class EventListeners {
    @JvmField val dispatched = ArrayList<Any?>()

    fun dispatch(event: Any?) {
        dispatched.add(event)
    }
}

class EventCollector {
    @JvmField val listeners = EventListeners()
}
