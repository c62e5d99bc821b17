/*
 * Contract for reading a value for a Kotlin property out of a given state object.
 */
package app.binding;

import kotlin.reflect.KProperty;

public interface ValueResolver {
    Object resolve(KProperty property, Object state);
}
