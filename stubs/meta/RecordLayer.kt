// Stand-in for Expo's record introspection under the names the UI kit's progress and search-bar descriptors use.
package meta

import app.core2.ViewDelegate
import descriptors.IndexedPropertyDescriptor
import descriptors.RecordClassDescriptor

typealias Visibility = descriptors.Visibility
typealias TypeFactory = descriptors.TypeFactory
typealias TypeArgument = descriptors.TypeArgument
typealias AnnotationInfo = ViewDelegate

interface PropertyAccessor {
    fun get(index: Int, instance: Any?): Any?
    fun set(index: Int, instance: Any, value: Any?)
}

class ClassDescriptor(type: Class<*>, annotations: Array<out Any?>, properties: Array<out descriptors.PropertyDescriptor>, functions: Array<out Any?>) :
    RecordClassDescriptor(type, annotations, properties, functions)

class PropertyDescriptor(name: String, visibility: Visibility, annotations: Array<out Any?>, type: TypeArgument, index: Int, accessor: PropertyAccessor) :
    IndexedPropertyDescriptor(name, visibility, annotations, type, index, { i, r -> accessor.get(i, r) }, { i, r, v -> accessor.set(i, r, v) })

object AnnotationHolder {
    @JvmField val EMPTY: Array<ViewDelegate> = emptyArray()
}
