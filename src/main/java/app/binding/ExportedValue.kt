package app.binding

import kotlin.reflect.KProperty

/**
 * Property delegate that holds a value and calls hooks around each change.
 */
abstract class ExportedValue<T>(value: T) : ValueUpdater<T> {
    var value = value

    val initialValue: T = value

    /** Runs before the stored value is replaced with the new value. */
    open fun beforeChange(property: KProperty<*>) {}

    /** Runs after the stored value has been replaced. */
    open fun afterChange(property: KProperty<*>, oldValue: T, newValue: T) {}

    /** Replaces the current value and forwards the old and new values to the hooks. */
    final override fun update(property: KProperty<*>, thisRef: Any?, newValue: T) {
        // Captured before beforeChange runs, so afterChange gets the value that was stored on
        // entry even if the hook assigns to value.
        val beforeChangeValue = value
        // The hook runs while the old value is still stored, so getValue inside it returns the old
        // value.
        beforeChange(property)
        value = newValue
        afterChange(property, beforeChangeValue, newValue)
    }

    /** Returns the current value. */
    final override fun resolve(property: KProperty<*>, thisRef: Any?): T = value

    /** Returns a debug representation of this delegated property. */
    final override fun toString(): String {
        return "ObservableProperty(value=$value)"
    }
}
