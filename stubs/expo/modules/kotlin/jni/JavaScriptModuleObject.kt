// Stand-in for Expo's JSI module object: its name and the decorator applied to it.
package expo.modules.kotlin.jni

import expo.modules.kotlin.jni.decorators.JSDecoratorsBridgingObject

class JavaScriptModuleObject(@JvmField val deallocator: Any?, @JvmField val name: String) {
    @JvmField var decorator: JSDecoratorsBridgingObject? = null

    fun decorate(decorator: JSDecoratorsBridgingObject) {
        this.decorator = decorator
    }
}
