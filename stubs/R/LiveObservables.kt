// Stand-in for CameraX's LiveDataObservable: its live data, observers and the wrapped result.
package R

class ObservedResult(@JvmField val value: Any?)

fun interface DataObserver {
    fun onData(value: Any?)
}

class LiveObservable(@JvmField val liveData: Any?)
