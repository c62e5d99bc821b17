// Stand-in for a deferred value and a gesture node wrapper that TaskRunner's lazies build.
package playback.sync

interface DeferredValue {
    fun resolve(): Any?
}

class GestureNodeWrapper(@JvmField val node: Any?, @JvmField val value: Float)
