// Stand-in for Compose runtime's snapshotFlow, Snapshot.sendApplyNotifications and the global write observer: the block is read at once and again after each apply notification; changed values are emitted; a state written outside a composition schedules the apply on the main thread, which recomposes the composed views.
package s1

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first

object Snapshots {
    val applied = MutableSharedFlow<Unit>(extraBufferCapacity = 64)

    /** The recompositions of the views that are composed now, run on each apply. */
    @JvmField val applyObservers = LinkedHashSet<() -> Unit>()

    /** How many compositions are running: a state written in one schedules nothing. */
    @JvmField var composing = 0

    private var handler: android.os.Handler? = null
    private val apply = Runnable { sendApplyNotifications() }

    @JvmStatic
    fun sendApplyNotifications() {
        applied.tryEmit(Unit)
        for (observer in applyObservers.toList()) observer()
    }

    @JvmStatic
    fun written() {
        if (composing > 0 || applyObservers.isEmpty()) return
        val main = android.os.Looper.getMainLooper()
        val h = handler?.takeIf { it.looper === main } ?: android.os.Handler(main).also { handler = it }
        if (!h.hasCallbacks(apply)) h.post(apply)
    }
}

class SnapshotFlow(private val block: Cd.a_2) : bf.e_2 {
    override suspend fun a(collector: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val emit = collector as suspend (Any?) -> Any?
        var last: Any? = Unset
        while (true) {
            val value = block.invoke()
            if (value != last) {
                last = value
                emit(value)
            }
            // Waits for any apply notification whatever changed, while Compose re-runs the block
            // only when a state it read has changed.
            Snapshots.applied.first()
        }
    }

    private object Unset
}
