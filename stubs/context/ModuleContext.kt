// Stand-in for Expo's AppContext as converters see it: the runtime's shared object registry (id -> pair of object and its JS side).
package context

import ids.ObjectId

class ModuleContext(@JvmField val runtime: ModuleRuntime = ModuleRuntime())

class ModuleRuntime(@JvmField val sharedObjects: SharedObjectRegistry = SharedObjectRegistry())

class SharedObjectRegistry {
    @JvmField
    val objectsById: MutableMap<ObjectId, Pair<Any?, Any?>> = LinkedHashMap()

    @JvmField
    var nextId = 1

    /** The id that JS holds [obj] by: the one it has, or the next free one. */
    fun add(obj: Any): Int {
        objectsById.entries.firstOrNull { it.value.first === obj }?.let { return it.key.value }
        val id = nextId++
        objectsById[ObjectId(id)] = Pair(obj, null)
        return id
    }

    fun release(id: Int) {
        objectsById.remove(ObjectId(id))
    }
}
