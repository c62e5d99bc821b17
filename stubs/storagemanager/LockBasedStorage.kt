// Stand-in for kotlin-reflect's LockBasedStorageManager: memoized functions.
package storagemanager

class LockBasedStorage(@JvmField val debugText: String) {
    fun createMemoizedFunction(compute: (Any?) -> Any?): (Any?) -> Any? {
        val cache = HashMap<Any?, Any?>()
        // Null results are recomputed on every call.
        return { key -> synchronized(cache) { cache.getOrPut(key) { compute(key) } } }
    }
}
