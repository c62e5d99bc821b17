// Stand-in for a library's lazily computed value: the delegate runs when the value is first resolved.
package app.deferred;

import app.callbacks.ActionCallback;

public final class DeferredValue {
    public final int kind;
    public final float initial;
    public final ActionCallback delegate;
    private boolean resolved;
    private Object value;

    public DeferredValue(int kind, float initial, ActionCallback delegate) {
        this.kind = kind;
        this.initial = initial;
        this.delegate = delegate;
    }

    public synchronized Object resolve() {
        if (!resolved) {
            value = delegate.invoke();
            resolved = true;
        }
        return value;
    }
}
