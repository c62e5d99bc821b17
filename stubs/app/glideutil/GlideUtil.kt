// Stand-in for Glide's Preconditions, ByteBufferUtil (rewind, buffer as stream) and source stream.
package app.glideutil

import java.io.InputStream
import java.nio.ByteBuffer

object ArgumentChecks {
    @JvmStatic
    fun checkArgument(message: String, condition: Boolean) {
        require(condition) { message }
    }

    @JvmStatic
    fun <T> checkNotNull(message: String, value: T?): T = value ?: throw NullPointerException(message)
}

object ByteBufferUtil {
    @JvmStatic
    fun rewind(buffer: ByteBuffer): ByteBuffer = buffer.apply { position(0) }
}

/**
 * Mark and reset are not supported here, whereas Glide's ByteBufferStream marks and resets on the
 * buffer's position.
 */
class ByteBufferStream(private val buffer: ByteBuffer) : InputStream() {
    override fun read(): Int = if (buffer.hasRemaining()) buffer.get().toInt() and 0xff else -1

    override fun read(b: ByteArray, off: Int, len: Int): Int {
        if (!buffer.hasRemaining()) return -1
        val n = minOf(len, buffer.remaining())
        buffer.get(b, off, n)
        return n
    }
}

abstract class SourceInputStream : InputStream()
