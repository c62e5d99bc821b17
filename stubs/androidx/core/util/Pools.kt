// Stand-in for AndroidX core's Pools: SimplePool keeps up to maxPoolSize released instances.
package androidx.core.util

class Pools private constructor() {
    open class SimplePool<T>(maxPoolSize: Int) {
        private val pool = arrayOfNulls<Any?>(maxPoolSize.also { require(it > 0) { "The max pool size must be > 0" } })
        private var poolSize = 0

        @Suppress("UNCHECKED_CAST")
        open fun acquire(): T? {
            if (poolSize == 0) return null
            val instance = pool[--poolSize] as T
            pool[poolSize] = null
            return instance
        }

        open fun release(instance: T): Boolean {
            for (i in 0 until poolSize) check(pool[i] !== instance) { "Already in the pool!" }
            if (poolSize == pool.size) return false
            pool[poolSize++] = instance
            return true
        }
    }
}
