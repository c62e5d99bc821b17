// Stand-in for Compose runtime's Recomposer state (renamed ViewHolderRef), its snapshot flow manager, emitters and errors.
package runtime

import collection.ListenerList
import kotlinx.coroutines.Job

enum class RecomposerState { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }

class StateCell(var value: RecomposerState) {
    fun updateState(expect: Any?, update: RecomposerState) {
        value = update
    }
}

class ViewHolderRef {
    @JvmField
    val stateLock = Any()

    @JvmField
    var reloadCause: Job? = null

    @JvmField
    val _state = StateCell(RecomposerState.Inactive)

    @JvmField
    var pendingContinuation: Any? = null

    @JvmField
    var closeCause: Throwable? = null
}

class SnapshotFlowManager {
    @JvmField
    var activeFlow: Any? = null

    @JvmField
    var workingWatchSet: ListenerList? = null

    @JvmField
    var workingSoleWatchedObject: Any? = null
}

interface Emitter {
    fun emit(value: Any?)
}

class IntStateHolder(var value: Int) {
    fun set(value: Int) {
        this.value = value
    }
}

object RuntimeErrors {
    /**
     * Throws with the bare message, while Compose's runtime error wraps it in an internal-error
     * notice.
     */
    @JvmStatic
    fun raise(message: String): Nothing = throw IllegalStateException(message)
}
