// Stand-in for Media3's SsMediaSource.Factory: keeps the data source factory it was built with.
package androidx.media3.exoplayer.smoothstreaming;

/**
 * Has no createMediaSource, unlike Media3's factory.
 */
public final class SsMediaSource$Factory implements mediasource.SourceFactory {
    public final datasource.DataSourceFactory dataSourceFactory;

    public SsMediaSource$Factory(datasource.DataSourceFactory dataSourceFactory) {
        this.dataSourceFactory = dataSourceFactory;
    }
}
