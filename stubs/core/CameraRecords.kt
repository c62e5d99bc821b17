// Stand-in for CameraX core records (renamed): camera registry, listeners, capture store owner, futures.
package core

import java.util.concurrent.Executor
import java.util.concurrent.Future

interface ReleasableSession {
    fun release(cause: Throwable?)
}

class CameraRegistry(@JvmField var session: ReleasableSession?, @JvmField var executor: Executor?) {
    @JvmField val lock = Any()
    @JvmField val cameras = LinkedHashSet<R.CameraInfo>()
}

interface PermissionChecker

interface CallbackSession {
    fun addCallback(listener: PermissionChecker)
}

class CameraSession(@JvmField val session: CallbackSession)

class CaptureStoreOwner(@JvmField val store: Any)

interface FutureCallback {
    fun onSuccess(value: Any?)

    fun onError(error: Throwable)
}

class FutureSource(private val future: Future<*>) {
    val value: Any?
        get() = future.get()
}

class FutureHolder(@JvmField val source: FutureSource)

interface ListenerRegistry {
    fun register(listener: Any)
}
