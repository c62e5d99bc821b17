// Stand-in for Expo's registry of types by class.
package app.registry

class TypeRegistry {
    val entries: MutableMap<Class<*>, Any?> = HashMap()
}
