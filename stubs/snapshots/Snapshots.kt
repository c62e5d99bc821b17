// Stand-in for Compose runtime's Snapshot: no snapshot is active, so reads are never observed; frame clock and snapshotFlow are not run here.
package snapshots

class Snapshot(private val observer: ((Any) -> Unit)?) {
    fun readObserver(): ((Any) -> Unit)? = observer
}

object Snapshots {
    @JvmStatic fun frameClock(context: kotlin.coroutines.CoroutineContext): frames.FrameClock = throw UnsupportedOperationException()
    @JvmStatic fun snapshotStream(reader: () -> Any?): streams.Stream = throw UnsupportedOperationException()
    /**
     * Compose never gives null here; it falls back to the global snapshot.
     */
    @JvmStatic fun current(): Snapshot? = null
    @JvmStatic fun enter(snapshot: Snapshot?): Snapshot? = snapshot
    @JvmStatic fun restore(snapshot: Snapshot?, previous: Snapshot?, observer: ((Any) -> Unit)?) {}
}
