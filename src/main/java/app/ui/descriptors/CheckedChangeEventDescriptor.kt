/*
 * Describes CheckedChangeEvent to the typeinfo framework as a class descriptor carrying an
 * EventMarker annotation entry and a single Boolean property, value, at index 0. Reads and writes
 * of that property come back through this object's get and set.
 */
package app.ui.descriptors

import events.EventMarker
import expo.modules.ui.CheckedChangeEvent
import fields.FieldMarker
import meta.AnnotationInfo
import options.AccessOptions
import typeinfo.AnnotationHolder
import typeinfo.ClassDescriptor
import typeinfo.PropertyAccessor
import typeinfo.PropertyDescriptor
import typeinfo.TypeFactory
import typeinfo.Visibility

object CheckedChangeEventDescriptor : PropertyAccessor {
    @JvmField
    val descriptor: ClassDescriptor =
        ClassDescriptor(CheckedChangeEvent::class.java,
            arrayOf(AnnotationInfo(5, EventMarker::class.java, AccessOptions.INSTANCE)),
            arrayOf(
                PropertyDescriptor("value",
                    Visibility.PUBLIC,
                    arrayOf(AnnotationInfo(5, FieldMarker::class.java, AccessOptions.INSTANCE)),
                    TypeFactory.BOOLEAN,
                    0,
                    this
                )
            ),
            AnnotationHolder.DEFAULT_FUNCTIONS
        )

    override fun get(index: Int, instance: Any?): Any? {
        return when(index) {
            0 -> (instance as CheckedChangeEvent).value
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
    /**
     * Index 0 is the only index. value must be a non-null Boolean, so passing null throws at the
     * cast, and any other index throws IndexOutOfBoundsException carrying the index.
     */
    override fun set(index: Int, instance: Any, value: Any?) {
        when (index) {
            0 -> (instance as CheckedChangeEvent).value = value as Boolean
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
}
