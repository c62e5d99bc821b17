// Stand-in for CameraX's Futures.immediateFuture(null).
package immediate

import futures.PendingResult

object ImmediateFuture {
    @JvmField val COMPLETED: PendingResult = PendingResult().also { it.set(null) }
}
