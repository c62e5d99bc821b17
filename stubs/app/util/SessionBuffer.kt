// Stand-in for Media3's ParsableByteArray and ParsableBitArray.
package app.util

class SessionBuffer {
    @JvmField var data = ByteArray(0)
    @JvmField var position = 0
    @JvmField var limit = 0

    fun reset(data: ByteArray, limit: Int) {
        this.data = data
        this.limit = limit
        position = 0
    }

    fun resize(size: Int) {
        if (data.size < size) data = ByteArray(size)
        limit = size
        position = 0
    }

    /**
     * No range check; Media3's setPosition, which its skipBytes also uses, throws
     * IllegalArgumentException for a position below zero or past the limit.
     */
    fun setPosition(position: Int) {
        this.position = position
    }

    fun bytesLeft(): Int = limit - position

    fun peekUnsignedByte(): Int = data[position].toInt() and 0xff

    fun readUnsignedByte(): Int = data[position++].toInt() and 0xff

    fun readUnsignedShort(): Int = (readUnsignedByte() shl 8) or readUnsignedByte()

    fun readUnsignedInt24(): Int = (readUnsignedByte() shl 16) or readUnsignedShort()

    fun skipBytes(count: Int) {
        position += count
    }

    fun readBytes(target: ByteArray, offset: Int, length: Int) {
        System.arraycopy(data, position, target, offset, length)
        position += length
    }
}

class BitReader {
    fun load(buffer: SessionBuffer) {}
}
