// Stand-in for a selection state and the receiver it is dispatched to (renamed).
package selection

import java.util.concurrent.atomic.AtomicReference

class SelectionState

fun interface SelectionDispatcher {
    fun dispatch(state: SelectionState)
}

class DisposableOwner(@JvmField val closerRef: AtomicReference<Any?>)

class DisposableHolder(@JvmField val owner: DisposableOwner) {
    @JvmField val lock = Any()
    @JvmField var closed = false
}
