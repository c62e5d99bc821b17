// Stand-in for a Media3 seekable chunk source: an iterator over its chunks, the next time and a seek.
package app.seeking;

import app.media.ChunkIterator;
import app.media.TimeSource;

public interface Seekable {
    ChunkIterator createIterator();

    long nextTime(TimeSource timeSource);

    void seekTo(long time);
}
