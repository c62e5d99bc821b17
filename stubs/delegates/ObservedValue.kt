// Stand-in for Kotlin's ObservableProperty under the renamed class the files use: a write first offers the change, then reports it.
package delegates

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

abstract class ObservedValue(initialValue: Any?) : ReadWriteProperty<Any?, Any?> {
    private var value: Any? = initialValue

    open fun onPropertyChanging(property: KProperty<*>) {
    }

    open fun onPropertyChanged(property: KProperty<*>, oldValue: Any?, newValue: Any?) {
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? = value

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // Cannot veto the write, unlike ObservableProperty's beforeChange returning false.
        onPropertyChanging(property)
        val oldValue = this.value
        this.value = value
        onPropertyChanged(property, oldValue, value)
    }
}
