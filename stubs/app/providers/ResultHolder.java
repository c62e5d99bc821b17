// Stand-in for Hilt's generated SwitchingProvider: the app's bindings it builds are not part of this build.
package app.providers;

public final class ResultHolder implements app.inject.Lazy {
    public final Object component;
    public final int id;

    public ResultHolder(Object component, int id, int unused) {
        this.component = component;
        this.id = id;
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("binding " + id);
    }
}
