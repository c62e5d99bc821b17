// Stand-in for Expo's record introspection under the names the UI kit's modifier-param descriptors use.
package app.cache

import descriptors.IndexedPropertyDescriptor
import descriptors.RecordClassDescriptor

typealias Visibility = descriptors.Visibility
typealias TypeFactory = descriptors.TypeFactory
typealias AccessOptions = options.AccessOptions
typealias Annotation2 = support.Annotation2

interface PropertyAccessor {
    operator fun get(index: Int, instance: Any?): Any?
    operator fun set(index: Int, instance: Any, value: Any?)
}

class ClassDescriptor(type: Class<*>, classDelegates: Array<out Any?>, properties: Array<out descriptors.PropertyDescriptor>, annotations: Array<out Any?>) :
    RecordClassDescriptor(type, classDelegates, properties, annotations)

class PropertyDescriptor(name: String, visibility: Visibility, annotations: Array<out Any?>, type: descriptors.TypeArgument, index: Int, accessor: PropertyAccessor) :
    IndexedPropertyDescriptor(name, visibility, annotations, type, index, { i, r -> accessor[i, r] }, { i, r, v -> accessor[i, r] = v })

object AnnotationHolder {
    @JvmField val DEFAULT_DELEGATES: Array<app.core2.ViewDelegate> = emptyArray()
}
