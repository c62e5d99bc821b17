// Stand-in for Expo's record introspection under the names the UI kit's chip and size descriptors use.
package app.core.types

import descriptors.IndexedPropertyDescriptor
import descriptors.RecordClassDescriptor

typealias Visibility = descriptors.Visibility
typealias TypeFactory = descriptors.TypeFactory
typealias TypeArgument = descriptors.TypeArgument

interface PropertyAccessor {
    fun getValue(index: Int, target: Any?): Any?
    fun setValue(index: Int, target: Any?, value: Any?)
}

class ClassDescriptor(type: Class<*>, annotations: Array<out Any?>, properties: Array<out descriptors.PropertyDescriptor>, functions: Array<out Any?>) :
    RecordClassDescriptor(type, annotations, properties, functions)

class PropertyDescriptor(name: String, visibility: Visibility, annotations: Array<out Any?>, type: TypeArgument, index: Int, accessor: PropertyAccessor) :
    IndexedPropertyDescriptor(name, visibility, annotations, type, index, { i, r -> accessor.getValue(i, r) }, { i, r, v -> accessor.setValue(i, r, v) })

object AnnotationHolder {
    @JvmField val DEFAULT_ANNOTATIONS: Array<support.Annotation2> = emptyArray()
    @JvmField val DEFAULT_DELEGATES: Array<app.core2.ViewDelegate> = emptyArray()
}
