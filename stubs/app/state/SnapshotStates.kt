// Stand-in for Compose runtime's snapshot states, mutation policies, composition locals scope and coroutine context elements.
package app.state

import app.coroutines.CoroutineElement

interface ComposeState {
    val value: Any?
}

interface MutationPolicy<T> {
    fun equivalent(a: T, b: T): Boolean
}

class LayoutState(val value: Any?, val policy: MutationPolicy<Any?>)

class IntSnapshotState(private var current: Int) {
    fun read(): Int = current
}

class FloatSnapshotState(private var current: Float) {
    fun read(): Float = current
}

interface CompositionScope {
    fun get(key: Any?): Any?
}

open class CountElement : CoroutineElement {
    var value: Any? = null
        private set

    fun setValue(newValue: Any?) {
        value = newValue
    }
}
