// Stand-in for Media3's chunk index: the number of chunks.
package app.media;

public class ChunkTable {
    public int chunkCount;
}
