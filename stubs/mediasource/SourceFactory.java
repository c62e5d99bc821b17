// Stand-in for Media3's MediaSource.Factory: only the progressive factory loads media here.
package mediasource;

public interface SourceFactory {
    default MediaSource createMediaSource(android.net.Uri uri) {
        throw new UnsupportedOperationException(getClass().getName() + " loads no media in this stand-in");
    }
}
