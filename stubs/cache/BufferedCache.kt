// Stand-in for Fresco's buffered disk cache.
package cache

class BufferedCache
