// Stand-in for Okio's RealBufferedSource over a byte array and its Buffer (peek, request, decimal and line reads).
package xf

import java.io.EOFException

class Buffer(private val source: u_2) {
    fun j(position: Long): Byte = source.bytes[source.pos + position.toInt()]

    fun t(): Long {
        var end = source.pos
        if (end < source.bytes.size && source.bytes[end] == '-'.code.toByte()) end++
        while (end < source.bytes.size && source.bytes[end] in '0'.code.toByte()..'9'.code.toByte()) end++
        val text = String(source.bytes, source.pos, end - source.pos, Charsets.US_ASCII)
        source.pos = end
        return text.toLong()
    }
}

class u_2(@JvmField val bytes: ByteArray) {
    @JvmField var pos: Int = 0
    @JvmField val y = Buffer(this)

    fun U(byteCount: Long): Boolean = bytes.size - pos >= byteCount

    fun g0(byteCount: Long) {
        if (!U(byteCount)) throw EOFException()
    }

    /**
     * Ignores limit and keeps a trailing \r; Okio enforces the limit and strips \r\n.
     */
    fun z(limit: Long): String {
        var end = pos
        while (end < bytes.size && bytes[end] != '\n'.code.toByte()) end++
        if (end == bytes.size) throw EOFException("\\n not found")
        val line = String(bytes, pos, end - pos, Charsets.UTF_8)
        pos = end + 1
        return line
    }
}
