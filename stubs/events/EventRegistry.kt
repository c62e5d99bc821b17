// Stand-in for Expo UI's event registry: an emitter per key that keeps what it emitted.
package events

class EventEmitter {
    @JvmField
    val emitted = ArrayList<Any?>()

    fun emit(value: Any?) {
        emitted.add(value)
    }
}

class EventRegistry {
    private val emitters = HashMap<Any?, EventEmitter>()

    fun get(key: Any?): EventEmitter = emitters.getOrPut(key) { EventEmitter() }
}
