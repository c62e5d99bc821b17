// Stand-in for Expo's AppContext and its JS runtime context: the JSI context, the worklet runtime and the module registry installed on them.
package app.core

import expo.modules.kotlin.jni.JSIContext
import expo.modules.kotlin.jni.worklets.WorkletNativeRuntime

class AppContext(runtime: RuntimeContext = RuntimeContext()) {
    val runtimeContext: Lazy<RuntimeContext> = lazyOf(runtime)

    fun host(): AppContext = this
}

class RuntimeContext {
    var jsiContext: JSIContext? = null
    var workletRuntime: WorkletNativeRuntime? = null
    private val registry = ModuleRegistry()

    fun modules(): ModuleRegistry = registry
}

class ModuleRegistry {
    var installCount = 0
        private set

    fun installModuleClasses() {
        installCount++
    }
}
