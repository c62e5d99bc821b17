// Stand-in for Expo's view definition builder: keeps each view function's argument types under its JS name.
package app.definition

import app.types.ClassCacheEntry

open class PropertyRegistrar {
    val functions = LinkedHashMap<String, Array<ClassCacheEntry>>()

    fun register(name: String, argumentTypes: Array<ClassCacheEntry>) {
        functions[name] = argumentTypes
    }
}
