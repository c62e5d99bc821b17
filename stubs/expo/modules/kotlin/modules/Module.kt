// Stand-in for Expo's Module and its definition DSL: a name and the functions that JS calls by name.
package expo.modules.kotlin.modules

import js.JsHost

abstract class Module {
    lateinit var appContext: JsHost

    abstract fun definition(): ModuleDefinitionData
}

class ModuleDefinitionData(val name: String, val functions: Map<String, (List<Any?>) -> Any?>)

class ModuleDefinitionBuilder {
    private var name = ""
    private val functions = LinkedHashMap<String, (List<Any?>) -> Any?>()

    fun Name(name: String) {
        this.name = name
    }

    fun AsyncFunction(name: String, body: (List<Any?>) -> Any?) {
        functions[name] = body
    }

    fun build() = ModuleDefinitionData(name, functions)
}

fun Module.ModuleDefinition(block: ModuleDefinitionBuilder.() -> Unit): ModuleDefinitionData =
    ModuleDefinitionBuilder().apply(block).build()
