// Stand-in for Compose snapshot globals: the lock and the apply observers.
package snapshots

object SnapshotGlobals {
    @JvmField val lock = Any()
    @JvmField var observers: Any? = emptyList<Any?>()
}
