// Stand-in for Expo's JSI bridge classes: the JSI context bound to a runtime handle and its installer.
package expo.modules.kotlin.jni

import app.core.RuntimeContext

class JSIContext(val runtimeHandle: Long)

class WorkletRuntimeInstaller(val runtime: RuntimeContext) {
    fun install(handle: Long): JSIContext = JSIContext(handle)
}
