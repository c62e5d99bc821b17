// Stand-in for Expo's record introspection under the names the UI kit's toggle-button, chip, time-picker and host-view descriptors use.
package app.reflect

import app.core2.ViewDelegate
import descriptors.IndexedPropertyDescriptor
import descriptors.RecordClassDescriptor

typealias Visibility = descriptors.Visibility
typealias TypeFactory = descriptors.TypeFactory

interface PropertyAccessor {
    fun getProperty(index: Int, obj: Any?): Any?
    fun setProperty(index: Int, obj: Any?, value: Any?)
}

class ClassDescriptor(klass: Class<*>, annotations: Array<out Any?>, properties: Array<out descriptors.PropertyDescriptor>, methods: Array<out Any?>) :
    RecordClassDescriptor(klass, annotations, properties, methods)

class PropertyDescriptor(name: String, visibility: Visibility, annotations: Array<out Any?>, type: descriptors.TypeArgument, index: Int, accessor: PropertyAccessor) :
    IndexedPropertyDescriptor(name, visibility, annotations, type, index, { i, r -> accessor.getProperty(i, r) }, { i, r, v -> accessor.setProperty(i, r, v) })

object AnnotationHolder {
    @JvmField val annotations: Array<ViewDelegate> = emptyArray()
    @JvmField val empty: Array<ViewDelegate> = emptyArray()
}
