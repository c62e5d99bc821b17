// Stand-in for Fresco's MemoryCache and its stats tracker.
package memcache

import cachekeys.CacheKey
import predicates.KeyPredicate
import references.SharedReference

interface MemoryCache {
    fun get(key: Any?): SharedReference?
    fun putItem(key: Any?, reference: SharedReference?): SharedReference?
    fun containsItem(key: CacheKey): Boolean
    fun indexOfItem(predicate: KeyPredicate): Int
}

interface CacheStatsTracker {
    fun onCacheHit(key: Any?)
    fun onCacheMiss(key: Any?)
    fun onCachePut(key: Any?)
}
