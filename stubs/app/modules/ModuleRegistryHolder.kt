// Stand-in for Expo's legacy ModuleRegistry holder: the registered singleton services by interface.
package app.modules

class ServiceSet {
    @JvmField
    val instances: LinkedHashMap<Any?, Any?> = LinkedHashMap()
}

class LegacyModuleRegistry {
    @JvmField
    val services = ServiceSet()
}

open class ModuleRegistryHolder(private val registry: LegacyModuleRegistry) {
    fun registry(): LegacyModuleRegistry = registry
}
