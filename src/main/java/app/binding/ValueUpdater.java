/*
 * Adds writing a typed value for a property back into state.
 */
package app.binding;

import kotlin.reflect.KProperty;

public interface ValueUpdater<T> extends ValueResolver {
    void update(KProperty property, Object state, T value);
}
