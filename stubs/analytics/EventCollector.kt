// Stand-in for Media3's analytics collector: its listener set dispatches playback events.
package analytics

class EventListeners {
    fun dispatch(event: Any?) {}
}

class EventCollector {
    @JvmField val listeners = EventListeners()
}
