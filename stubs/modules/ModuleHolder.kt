// Stand-in for Expo's ModuleHolder as its lazy JS object reads it.
package modules

interface JsRuntime {
    val deallocator: Any?
}

interface ModuleContextSource {
    fun getAppContext(): Any?
    fun getRuntime(): JsRuntime
}

class ModuleHolder(@JvmField val contextSource: ModuleContextSource, private val name: String) {
    @JvmField var initialized = false

    fun getName(): String = name

    companion object {
        @JvmStatic
        fun attachDecorators(holder: ModuleHolder, decorator: Any?, appContext: Any?, runtime: Any?) {}
    }
}
