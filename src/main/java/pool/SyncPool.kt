/*
 * Makes every acquire and release of the size-bounded pool hold one shared lock, so calls from
 * several threads are serialized.
 */
package pool

import androidx.core.util.Pools

class SyncPool(maxPoolSize: Int) : Pools.SimplePool<Any>(maxPoolSize) {
    val lock = Any()
    override fun release(instance: Any): Boolean {
        synchronized(lock) { return super.release(instance) }
    }

    override fun acquire(): Any? {
        synchronized(lock) { return super.acquire() }
    }
}
