// Stand-in for Media3's SimpleCache and LeastRecentlyUsedCacheEvictor: a cache directory with a byte limit.
package exocache

import database.DatabaseProvider
import java.io.File

class LruEvictor(@JvmField val maxBytes: Long)

/**
 * No eviction runs here, while Media3's SimpleCache evicts past the byte limit.
 */
class DiskCache(@JvmField val cacheDir: File, @JvmField val evictor: LruEvictor, @JvmField val databaseProvider: DatabaseProvider) {
    init {
        if (!cacheDir.exists()) cacheDir.mkdirs()
    }

    val cacheSpace: Long
        get() = cacheDir.walkTopDown().filter { it.isFile }.sumOf { it.length() }

    fun release() {}
}
