// Stand-in for kotlin-reflect's StorageManager memoized functions.
package app.storage

interface MemoizedFunction {
    fun invoke(key: Any?): Any?
}

class MemoStorage {
    fun createMemoizedFunction(compute: (Any?) -> Any?): MemoizedFunction {
        val cache = HashMap<Any?, Any?>()
        return object : MemoizedFunction {
            // Unlike kotlin-reflect, no lock is taken and null results are recomputed.
            override fun invoke(key: Any?): Any? = cache.getOrPut(key) { compute(key) }
        }
    }
}

class CachedFunction(@JvmField val storage: Any?, @JvmField val block: Any?)
