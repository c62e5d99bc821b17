// Stand-in for Media3's Cache, CacheDataSink and CacheDataSource.
package app.datacache

import app.datasource.DataSource

interface MediaCache

class CacheSink(@JvmField val cache: MediaCache)

/**
 * Only keeps its arguments; reads nothing, unlike Media3's.
 */
class CachingDataSource(
    @JvmField val cache: MediaCache,
    @JvmField val upstream: DataSource?,
    @JvmField val cacheReadSource: DataSource,
    @JvmField val sink: CacheSink?,
    @JvmField val flags: Int,
) : DataSource
