// Stand-in for Compose runtime's Snapshot: no snapshot is active, so reads are never observed.
package snapshots

class Snapshot(private val observer: ((Any) -> Unit)?) {
    fun readObserver(): ((Any) -> Unit)? = observer
}

object Snapshots {
    @JvmStatic fun current(): Snapshot? = null
    @JvmStatic fun enter(snapshot: Snapshot?): Snapshot? = snapshot
    @JvmStatic fun restore(snapshot: Snapshot?, previous: Snapshot?, observer: ((Any) -> Unit)?) {}
}
