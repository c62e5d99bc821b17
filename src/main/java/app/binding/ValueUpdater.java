package app.binding;

import app.reflect.KProperty;

/**
 * Adds writing a property value to reading it.
 */
public interface ValueUpdater extends ValueResolver {
    void update(KProperty property, Object state, Object value);
}
