// Stand-in for Fresco's CacheKey.
package app.cachekey

interface CacheKey
