// Stand-in for Expo's worklet classes: the native worklet runtime bound to a handle, and a value serialized for a worklet.
package expo.modules.kotlin.jni.worklets

class WorkletNativeRuntime {
    var handle = 0L
        private set

    fun initHybrid(handle: Long) {
        this.handle = handle
    }
}

open class Serializable
