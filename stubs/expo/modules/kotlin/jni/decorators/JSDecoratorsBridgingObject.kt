// Stand-in for Expo's JSI decorators object.
package expo.modules.kotlin.jni.decorators

class JSDecoratorsBridgingObject(@JvmField val deallocator: Any?)
