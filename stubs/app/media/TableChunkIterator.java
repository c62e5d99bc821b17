// Stand-in for Media3's BaseMediaChunkIterator over a chunk table.
package app.media;

public final class TableChunkIterator implements ChunkIterator {
    public final ChunkTable table;
    public final long startTime;
    private long index;

    public TableChunkIterator(ChunkTable table, long startTime, int firstIndex) {
        this.table = table;
        this.startTime = startTime;
        this.index = firstIndex - 1;
    }

    @Override
    public boolean next() {
        index++;
        return index < table.chunkCount;
    }
}
