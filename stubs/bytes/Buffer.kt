// Stand-in for Okio's Buffer: bytes written at the end, read from the front.
package bytes

import java.io.ByteArrayOutputStream

class Buffer {
    private var bytes = ByteArrayOutputStream()

    val size: Long get() = bytes.size().toLong()

    fun writeByte(b: Int): Buffer {
        bytes.write(b)
        return this
    }

    fun writeUtf8(s: String): Buffer {
        bytes.write(s.toByteArray(Charsets.UTF_8))
        return this
    }

    /**
     * Reading past the end throws IndexOutOfBoundsException here, not Okio's EOFException.
     */
    fun readByteArray(count: Long): ByteArray {
        val all = bytes.toByteArray()
        val rest = ByteArrayOutputStream()
        rest.write(all, count.toInt(), all.size - count.toInt())
        bytes = rest
        return all.copyOf(count.toInt())
    }
}
