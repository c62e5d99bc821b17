// Stand-in for Compose runtime's snapshotFlow and Snapshot.sendApplyNotifications: the block is read at once and again after each apply notification; changed values are emitted.
package s1

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first

object Snapshots {
    val applied = MutableSharedFlow<Unit>(extraBufferCapacity = 64)

    @JvmStatic
    fun sendApplyNotifications() {
        applied.tryEmit(Unit)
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
            Snapshots.applied.first()
        }
    }

    private object Unset
}
