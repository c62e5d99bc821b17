// Stand-in for Fresco's CacheKey.
package cachekeys

interface CacheKey
