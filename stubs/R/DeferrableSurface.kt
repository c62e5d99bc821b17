// Stand-in for CameraX's DeferrableSurface: a surface that a configured output is bound to.
package R

import java.util.concurrent.CompletableFuture
import java.util.concurrent.atomic.AtomicInteger

abstract class DeferrableSurface {
    @JvmField val termination = CompletableFuture<Any?>()
    @JvmField val lock = Any()
    @JvmField var closed = false
    @JvmField var useCountValue = 0

    open fun notifyTerminated(count: Int, id: Int, message: String) {}

    companion object {
        @JvmField val useCountUpdater = AtomicInteger()
        @JvmField val nextId = AtomicInteger()
    }
}
