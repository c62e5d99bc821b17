// Stand-in for Media3's HlsMediaSource.Factory: keeps the data source factory it was built with.
package androidx.media3.exoplayer.hls;

/**
 * Has no createMediaSource, unlike Media3's factory.
 */
public final class HlsMediaSource$Factory implements mediasource.SourceFactory {
    public final datasource.DataSourceFactory dataSourceFactory;

    public HlsMediaSource$Factory(datasource.DataSourceFactory dataSourceFactory) {
        this.dataSourceFactory = dataSourceFactory;
    }
}
