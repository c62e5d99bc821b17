// Stand-in for Expo's record introspection under the names the UI kit's card, padding and tooltip descriptors use.
package app.core2

import descriptors.IndexedPropertyDescriptor
import descriptors.RecordClassDescriptor

typealias Visibility = descriptors.Visibility
typealias TypeFactory = descriptors.TypeFactory
typealias KType = descriptors.TypeArgument

interface PropertyAccessor {
    fun get(index: Int, receiver: Any): Any?
    fun set(index: Int, receiver: Any, value: Any?)
}

class ClassDescriptor(type: Class<*>, annotations: Array<out Any?>, properties: Array<out descriptors.PropertyDescriptor>, functions: Array<out Any?>) :
    RecordClassDescriptor(type, annotations, properties, functions)

class PropertyDescriptor(name: String, visibility: Visibility, annotations: Array<out Any?>, type: KType, index: Int, accessor: PropertyAccessor) :
    IndexedPropertyDescriptor(name, visibility, annotations, type, index, { i, r -> accessor.get(i, r!!) }, { i, r, v -> accessor.set(i, r, v) })

object AnnotationHolder {
    @JvmField val defaultAnnotations: Array<ViewDelegate> = emptyArray()
    @JvmField val defaultEntries: Array<support.Annotation2> = emptyArray()
}
