// Stand-in for Expo's legacy module registry: interfaces registered by class.
package modules

class InterfaceTable {
    @JvmField
    val byType: LinkedHashMap<Any?, Any?> = LinkedHashMap()
}

class ModuleInterfaces {
    @JvmField
    val interfaces = InterfaceTable()
}

class ModuleHost {
    private val registry = ModuleInterfaces()

    fun registry(): ModuleInterfaces = registry
}
