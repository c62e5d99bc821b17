// Stand-in for Media3's DefaultMediaSourceFactory supplier lambda: builds a factory from its class (or, kind 3, the progressive one with the loader's extractors factory) with the data source factory.
package mediasource;

public final class FactoryLoader implements suppliers.FactorySupplier {
    public final Object source;
    public final datasource.DataSourceFactory dataSourceFactory;
    public final int kind;

    public FactoryLoader(Object source, datasource.DataSourceFactory dataSourceFactory, int kind) {
        this.source = source;
        this.dataSourceFactory = dataSourceFactory;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (source instanceof Class) {
            try {
                return ((Class<?>) source).getConstructor(datasource.DataSourceFactory.class).newInstance(dataSourceFactory);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return new ProgressiveSourceFactory(dataSourceFactory, (extraction.ExtractorProvider) ((engine.layout.PlayerPresenter) source).owner);
    }

    /** ProgressiveMediaSource.Factory, with the delegate loader's extractors factory. */
    public static final class ProgressiveSourceFactory implements SourceFactory {
        public final datasource.DataSourceFactory dataSourceFactory;
        public final extraction.ExtractorProvider extractorsFactory;

        public ProgressiveSourceFactory(datasource.DataSourceFactory dataSourceFactory, extraction.ExtractorProvider extractorsFactory) {
            this.dataSourceFactory = dataSourceFactory;
            this.extractorsFactory = extractorsFactory;
        }

        /**
         * Takes a bare Uri in this stub; Media3's MediaSource.Factory.createMediaSource takes a
         * MediaItem instead.
         */
        @Override
        public MediaSource createMediaSource(android.net.Uri uri) {
            return new ProgressiveMediaSource(dataSourceFactory, extractorsFactory, uri);
        }
    }
}
