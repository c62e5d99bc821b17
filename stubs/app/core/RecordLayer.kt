// Stand-in for Expo's record introspection under the names the UI kit's rotate, lazy-row and tooltip descriptors use.
package app.core

import descriptors.IndexedPropertyDescriptor
import descriptors.RecordClassDescriptor

typealias Visibility = descriptors.Visibility
typealias TypeFactory = descriptors.TypeFactory
typealias TypeArgument = descriptors.TypeArgument
typealias Annotation2 = support.Annotation2
typealias Dimension = fields.FieldAnnotation

interface PropertyAccessor {
    fun get(propertyIndex: Int, receiver: Any?): Any?
    fun set(propertyIndex: Int, receiver: Any?, value: Any?)
}

class ClassDescriptor(clazz: Class<*>, annotations: Array<out Any?>, properties: Array<out descriptors.PropertyDescriptor>, annotationsForValues: Array<out Any?>) :
    RecordClassDescriptor(clazz, annotations, properties, annotationsForValues)

class PropertyDescriptor(name: String, visibility: Visibility, annotations: Array<out Any?>, type: TypeArgument, index: Int, accessor: PropertyAccessor) :
    IndexedPropertyDescriptor(name, visibility, annotations, type, index, { i, r -> accessor.get(i, r) }, { i, r, v -> accessor.set(i, r, v) })

object AnnotationHolder {
    @JvmField val annotations: Array<app.core2.ViewDelegate> = emptyArray()
}
