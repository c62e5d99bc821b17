// Stand-in for Fresco's CountingMemoryCache: its exclusive and cached entries, an entry's clients and value, and its lock.
package app.memcache

import app.refs.SharedRef

class CacheEntry(@JvmField val valueRef: SharedRef?, @JvmField var clientCount: Int)

interface CountingCache

class CountingCacheImpl : CountingCache {
    @JvmField val exclusiveEntries = LinkedHashMap<Any?, Any?>()
    @JvmField val cachedEntries = LinkedHashMap<Any?, Any?>()

    companion object {
        // Does nothing here, whereas Fresco tells the entry's observer, if it has one, that the
        // entry is no longer exclusive.
        @JvmStatic
        fun notifyRemoved(entry: CacheEntry?) {}
    }
}

class SyncLock
