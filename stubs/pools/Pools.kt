// Stand-in for AndroidX's Pools: a pool and the simple array-backed pool.
package pools

import androidx.core.util.Pools

interface Pool {
    fun acquire(): Any?
    fun release(o: Any?): Boolean
}

class SimplePool(maxPoolSize: Int) : Pools.SimplePool<Any?>(maxPoolSize), Pool
