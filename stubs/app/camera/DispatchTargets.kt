// Stand-in for CameraX/Glide internals: a request registry, camera entries, result callbacks, a surface provider and the timebase.
package app.camera

import androidx.lifecycle.D_2
import app.keys.KeyCallback
import app.work.WorkCallback

open class RequestRegistry {
    open fun deliverWork(resolved: Any?, callback: WorkCallback) = callback.onWork(resolved)

    open fun deliverKey(resolved: Any?, callback: KeyCallback) = callback.onKey(resolved)
}

interface CameraEntry {
    fun cameraId(): String

    fun stateData(): StateData
}

class StateData {
    @JvmField val observers = HashMap<D_2, Any?>()

    fun h(owner: D_2) {
        observers.remove(owner)
    }
}

fun interface PendingAction {
    fun run()
}

class CallbackWrapper(@JvmField val callback: Callback) {
    interface Callback {
        fun onError(error: Throwable)

        fun onResult(values: List<Any?>?)
    }
}

class SurfaceProvider {
    @JvmField val listenerHolder = ListenerHolder()
    @JvmField val pendingUpdates: MutableCollection<Any?> = ArrayList()

    class ListenerHolder {
        @JvmField val listeners: Any = ArrayList<Any?>()
    }
}

enum class Timebase { UPTIME, REALTIME }
