// Stand-in for Glide's engine pieces: Resource, EngineResource, its weak reference, listener, job and thread factory.
package app.engine

import app.load.Key
import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference
import java.util.concurrent.ThreadFactory

interface Resource

interface ResourceListener {
    fun onResourceReleased(key: Key, resource: EngineResource)
}

class EngineResource(
    @JvmField val resource: Resource,
    @JvmField val isCacheable: Boolean,
    @JvmField val isRecyclable: Boolean,
    @JvmField val key: Key,
    @JvmField val listener: ResourceListener,
) : Resource

class ResourceWeakReference(@JvmField val key: Key, referent: EngineResource, queue: ReferenceQueue<Any?>) :
    WeakReference<Any?>(referent, queue) {
    @JvmField val isCacheable: Boolean = referent.isCacheable
    @JvmField var resource: Resource? = if (referent.isCacheable) referent.resource else null
}

class EngineJob

class EngineThreadFactory(private val kind: Int) : ThreadFactory {
    /**
     * Threads keep their default priority here, whereas Glide's active-resources factory sets
     * background priority before running each task.
     */
    override fun newThread(r: Runnable): Thread = Thread(r, "glide-active-resources").apply { isDaemon = true }
}
