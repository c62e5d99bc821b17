// Stand-in for AndroidX Lifecycle's CreationExtras and MutableCreationExtras.
package app.extras

open class Extras {
    @JvmField val map = LinkedHashMap<Any?, Any?>()
}

class MutableExtras(initial: Extras) : Extras() {
    init {
        map.putAll(initial.map)
    }
}
