// Stand-in for Media3's DataReader and an input-stream source.
package streams

open class ByteSource(private val input: java.io.InputStream) : media.DataReader {
    override fun read(buffer: ByteArray, offset: Int, length: Int): Int = input.read(buffer, offset, length)
}
