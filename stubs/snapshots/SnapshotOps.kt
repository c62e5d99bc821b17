// Stand-in for Compose runtime's non-observable snapshot helpers: no snapshot is active.
package snapshots

object SnapshotOps {
    @JvmStatic fun currentOrNull(): Snapshot? = null
    @JvmStatic fun makeCurrentNonObservable(previous: Snapshot?): Snapshot? = previous
    @JvmStatic fun restoreNonObservable(previous: Snapshot?, snapshot: Snapshot?, observer: ((Any) -> Unit)?) {}
}
