// Stand-in for a library's performance bookkeeping: sample counters, a timeout adjustment hook, and idle sessions with their resource handles.
package perf

import android.os.Handler
import android.os.Looper
import perfkeys.PerfKey
import java.io.Closeable
import java.util.Date
import java.util.concurrent.atomic.AtomicInteger

object PerfCounters {
    @JvmField
    val act: MutableMap<Any?, Any?> = LinkedHashMap()

    @JvmField
    val fastSamples = AtomicInteger()

    @JvmField
    val slowSamples = AtomicInteger()

    @JvmField
    val stalledSamples = AtomicInteger()

    @JvmField
    val sub: Lazy<Handler> = lazy { Handler(Looper.getMainLooper()) }

    @JvmField
    var step: Runnable = Runnable {}

    @JvmField
    var deflate: Runnable = Runnable {}

    @JvmStatic
    fun adjustTimeout(key: PerfKey, delta: Int) {}
}

class ResourceHandle(@JvmField val resource: Closeable)

class Session {
    @JvmField
    val handles: MutableMap<Any?, Any?> = LinkedHashMap()

    @JvmField
    var currentIndex = 0
}

class SessionEntry(@JvmField val lastUsed: Date, @JvmField val session: Session)

object SessionRegistry {
    @JvmField
    val sessions: MutableMap<Any?, Any?> = LinkedHashMap()
}
