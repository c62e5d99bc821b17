// Stand-in for CameraX's use case attachment registry: entries by key, deactivated under its lock.
package registry

class RegistryKey(val id: String)

class RegistryEntry(val key: RegistryKey) {
    var active = true
}

class ComponentRegistry {
    @JvmField
    val lock = Any()

    @JvmField
    val entries: MutableMap<RegistryKey, RegistryEntry> = LinkedHashMap()

    fun deactivate(entry: RegistryEntry?) {
        entry?.active = false
    }
}
