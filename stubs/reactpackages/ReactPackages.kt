// Stand-in for React Native's ReactPackage (modules, preparation) and a queued action.
package reactpackages

import com.facebook.react.bridge.ReactApplicationContext

interface ModulePackage {
    fun createModules(context: ReactApplicationContext): List<Any?>
    fun prepare()
}

interface PendingAction {
    fun apply(value: Any?)
}
