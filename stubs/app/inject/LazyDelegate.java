// Stand-in for Dagger's DoubleCheck: asks its provider once and keeps the instance.
package app.inject;

public final class LazyDelegate implements Lazy {
    public static final Object UNINITIALIZED = new Object();

    public volatile Object instance = UNINITIALIZED;
    public javax.inject.Provider<?> provider;

    @Override
    public Object get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    // This stub has no reentrancy check, unlike Dagger's DoubleCheck, which throws
                    // if the provider's call already stored a different instance.
                    result = provider.get();
                    instance = result;
                    provider = null;
                }
            }
        }
        return result;
    }
}
