// Stand-in for Media3's MediaChunkIterator.
package chunks

interface ChunkIterator {
    fun next(): Boolean
    fun nextLong(): Long
    fun lastLong(): Long
}
