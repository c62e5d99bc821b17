// Stand-in for an encoded image held in memory.
package app.image

class Image(private val bytes: ByteArray?) {
    fun isEmpty(): Boolean = bytes == null || bytes.isEmpty()

    fun buffer(): Buffer = Buffer(bytes ?: ByteArray(0))

    class Buffer(private val data: ByteArray) {
        val size: Int get() = data.size

        fun readBytes(count: Int): ByteArray = data.copyOf(count)
    }
}
