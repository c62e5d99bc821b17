// Stand-in for Hilt's generated SwitchingProvider factory: a once-only provider of the component's entry by id.
package app.cache;

public final class CacheFactory {
    private CacheFactory() {
    }

    public static app.inject.Lazy create(Object component, int id) {
        return app.inject.LazyFactory.create(new app.providers.ResultHolder(component, id, 0));
    }
}
