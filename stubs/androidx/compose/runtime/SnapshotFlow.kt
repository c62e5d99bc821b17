// Stand-in for Compose runtime's snapshotFlow: reads the block at once and again after each apply notification (s1.Snapshots); emits changed values.
package androidx.compose.runtime

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

fun <T> snapshotFlow(block: () -> T): Flow<T> = flow {
    var last: Any? = Unset
    while (true) {
        val value = block()
        if (value != last) {
            last = value
            emit(value)
        }
        s1.Snapshots.applied.first()
    }
}

private object Unset
