// Stand-in for Media3's MediaChunkIterator.
package app.media;

public interface ChunkIterator {
    boolean next();
}
