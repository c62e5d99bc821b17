// Stand-in for Fresco's PooledByteBuffer.
package memory

import java.nio.ByteBuffer

interface PooledBuffer {
    fun byteBuffer(): ByteBuffer?
    fun nativePtr(): Long
    fun size(): Int
}
