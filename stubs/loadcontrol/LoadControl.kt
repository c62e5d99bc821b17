// Stand-in for Media3's DefaultLoadControl: its allocator and per-player loading states; the device id listener.
package loadcontrol

import android.os.Handler
import android.os.Looper
import java.util.function.IntConsumer
import support.AllocationNode
import upstream.Allocation

open class PlayerAllocator {
    @JvmField var totalBytesAllocated = 0

    /**
     * Nothing is pooled: allocate always makes a new array, and releaseNodes and trim do nothing,
     * unlike Media3's DefaultAllocator.
     */
    open fun allocate(): Allocation = Allocation(ByteArray(65536), 0).also { totalBytesAllocated += 65536 }
    open fun releaseAllocation(allocation: Allocation) {
        totalBytesAllocated -= 65536
    }
    open fun releaseNodes(node: AllocationNode?) {}
    open fun trim() {}
}

class PlayerLoadingState {
    @JvmField var allocationCount = 0
}

class PlayerLoadControl {
    @JvmField val allocator = PlayerAllocator()
    @JvmField val loadingStates = HashMap<Any?, Any?>()
}

class HandlerClock {
    fun createHandler(looper: Looper, callback: Handler.Callback?): Handler = Handler(looper, callback)
}

class PlaybackComponents(@JvmField val clock: HandlerClock, @JvmField val playbackLooper: Looper)

class DeviceIdListener(@JvmField val owner: Any?) : IntConsumer {
    override fun accept(value: Int) {}
}
