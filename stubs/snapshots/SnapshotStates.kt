// Stand-in for Compose runtime's SnapshotMutableState, the global snapshot's observers, and a snapshot handle.
package snapshots

/**
 * Writes never consult the policy, unlike Compose's.
 */
class MutableSnapshotState<T>(override var value: Any?, private val policy: Any?) : state.ComposeState {
    fun policy(): Any? = policy
}

class SnapshotHandle

object SnapshotRegistry {
    @JvmField val lock = Any()
    @JvmField val observers: MutableList<Any?> = ArrayList()
    @JvmField val emptyObserver: (Any?) -> Unit = {}
}
