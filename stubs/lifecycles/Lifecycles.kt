// Stand-in for an AndroidX lifecycle host (renamed accessors g() and a()).
package lifecycles

interface ObserverRegistry {
    fun a(observer: Any)
}

interface LifecycleHost {
    fun g(): ObserverRegistry
}

class HostObserver(@JvmField val kind: Int, @JvmField val host: Any?)
