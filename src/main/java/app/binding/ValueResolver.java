package app.binding;

import app.reflect.KProperty;

/**
 * Reads a property value from the given state.
 */
public interface ValueResolver {
    Object resolve(KProperty property, Object state);
}
