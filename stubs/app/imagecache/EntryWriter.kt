// Stand-in for Fresco's BufferedDiskCache: a staging area and the disk write.
package app.imagecache

import app.keys.CacheKey
import app.memory.PooledBuffer

open class EntryWriter {
    @JvmField val pendingStore = HashMap<CacheKey, PooledBuffer>()
    @JvmField val written = HashMap<CacheKey, ByteArray>()

    open fun write(key: CacheKey, buffer: PooledBuffer) {
        written[key] = buffer.bytes.copyOf()
    }
}
