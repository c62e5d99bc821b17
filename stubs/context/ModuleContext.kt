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

    fun add(obj: Any): Int {
        val id = nextId++
        objectsById[ObjectId(id)] = Pair(obj, null)
        return id
    }

    fun release(id: Int) {
        objectsById.remove(ObjectId(id))
    }
}
