// Stand-in for Media3's ParsableByteArray: a byte array read from a position up to a limit.
package mediautil

import java.nio.charset.Charset

class ParsableByteArray() {
    @JvmField var data: ByteArray = ByteArray(0)
    @JvmField var position: Int = 0
    @JvmField var limit: Int = 0

    constructor(data: ByteArray) : this() {
        reset(data, data.size)
    }

    fun reset(data: ByteArray, limit: Int) {
        this.data = data
        this.limit = limit
        position = 0
    }

    fun setPosition(position: Int) {
        require(position in 0..limit)
        this.position = position
    }

    fun bytesLeft(): Int = limit - position

    fun skipBytes(count: Int) = setPosition(position + count)

    fun readUnsignedByte(): Int = data[position++].toInt() and 0xFF

    fun readBytes(buffer: ByteArray, offset: Int, length: Int) {
        System.arraycopy(data, position, buffer, offset, length)
        position += length
    }

    fun readString(length: Int, charset: Charset): String {
        val result = String(data, position, length, charset)
        position += length
        return result
    }

    /** The next line without its terminator (\n, \r or \r\n), or null at the limit. */
    fun readLine(charset: Charset): String? {
        if (bytesLeft() == 0) return null
        var end = position
        while (end < limit && data[end] != '\n'.code.toByte() && data[end] != '\r'.code.toByte()) end++
        val line = String(data, position, end - position, charset)
        position = end
        if (position < limit && data[position] == '\r'.code.toByte()) position++
        if (position < limit && data[position] == '\n'.code.toByte()) position++
        return line
    }
}

/** Media3's ParsableBitArray: reads bit fields from a byte array. */
class ParsableBitArray(@JvmField var data: ByteArray, limit: Int) {
    private var bitPosition = 0

    fun setPosition(position: Int) {
        bitPosition = position
    }

    fun skipBits(count: Int) {
        bitPosition += count
    }

    /**
     * The limit is ignored here, while Media3 checks reads and skips against it.
     */
    fun readBits(count: Int): Int {
        var value = 0
        repeat(count) {
            val bit = (data[bitPosition / 8].toInt() shr (7 - bitPosition % 8)) and 1
            value = (value shl 1) or bit
            bitPosition++
        }
        return value
    }
}

/** Media3's ColorParser.parseCssColor for named colours and #rrggbb. */
object ColorParser {
    @JvmStatic
    fun parseCssColor(value: String, alpha: Boolean): Int = android.graphics.Color.parseColor(value)
}

typealias MediaLog = Logs

/** Media3's TimestampAdjuster. */
class TimestampAdjuster

/** Receives what a parser outputs. */
interface ResultConsumer {
    fun accept(value: Any?)
}

/** Media3's BitmapLoader: cached sources by metadata, URI or bytes. */
interface BitmapLoader {
    fun getCachedSource(metadata: mediacommon.MediaMetadata): futures.ResultFuture?
    fun getCachedSourceForUri(uri: android.net.Uri): futures.ResultFuture?
    fun getCachedSourceForBytes(bytes: ByteArray): futures.ResultFuture?
}
