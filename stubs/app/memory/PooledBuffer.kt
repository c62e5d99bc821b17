// Stand-in for Fresco's pooled byte buffer: bytes that are closed once.
package app.memory

import java.io.Closeable

class PooledBuffer(@JvmField val bytes: ByteArray) : Closeable {
    var closed = false
        private set

    /**
     * Only sets the flag, and the bytes stay readable, whereas Fresco's buffer releases them and
     * then throws on reads.
     */
    override fun close() {
        closed = true
    }
}
