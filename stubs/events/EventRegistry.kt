// Stand-in for Expo UI's event registry: an emitter per key.
package events

class EventEmitter {
    /**
     * The value is dropped here, while Expo's event emitter sends it to JS.
     */
    fun emit(value: Any?) {}
}

class EventRegistry {
    private val emitters = HashMap<Any?, EventEmitter>()

    fun get(key: Any?): EventEmitter = emitters.getOrPut(key) { EventEmitter() }
}
