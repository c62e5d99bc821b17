// Stand-in for Dagger's DoubleCheck.provider: wraps a provider so it is asked once.
package app.inject;

public final class LazyFactory {
    private LazyFactory() {
    }

    public static Lazy create(javax.inject.Provider<?> provider) {
        // This always wraps the provider, whereas Dagger's DoubleCheck.provider returns a provider
        // that is already a DoubleCheck unchanged.
        LazyDelegate delegate = new LazyDelegate();
        delegate.provider = provider;
        return delegate;
    }
}
