// Stand-in for Hilt's generated child-component SwitchingProvider (the app's bindings it builds are not part of this build); also carries an indirect pointer event's changes as payload.
package app.cache;

public final class TaggedHolder implements app.inject.Lazy {
    public final Object parent;
    public final Object component;
    public final int id;
    public Object payload;

    public TaggedHolder(Object parent, Object component, int id, int unused) {
        this.parent = parent;
        this.component = component;
        this.id = id;
    }

    public TaggedHolder(Object payload) {
        this(null, null, 0, 0);
        this.payload = payload;
    }

    /**
     * Always throws, while Hilt's SwitchingProvider returns the binding that its id selects.
     */
    @Override
    public Object get() {
        throw new UnsupportedOperationException("binding " + id);
    }
}
