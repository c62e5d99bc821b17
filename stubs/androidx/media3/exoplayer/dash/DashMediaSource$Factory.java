// Stand-in for Media3's DashMediaSource.Factory: keeps the data source factory it was built with.
package androidx.media3.exoplayer.dash;

/**
 * Has no createMediaSource, unlike Media3's factory.
 */
public final class DashMediaSource$Factory implements mediasource.SourceFactory {
    public final datasource.DataSourceFactory dataSourceFactory;

    public DashMediaSource$Factory(datasource.DataSourceFactory dataSourceFactory) {
        this.dataSourceFactory = dataSourceFactory;
    }
}
