// Stand-in for Media3's DataReader.
package media

interface DataReader {
    fun read(buffer: ByteArray, offset: Int, length: Int): Int
}
