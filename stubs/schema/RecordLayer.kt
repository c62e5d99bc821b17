// Stand-in for Expo's record introspection under the names the UI kit's card-colour, card-border, docked-search-bar and padding descriptors use.
package schema

import app.core2.ViewDelegate
import descriptors.IndexedPropertyDescriptor
import descriptors.RecordClassDescriptor

typealias Visibility = descriptors.Visibility
typealias TypeFactory = descriptors.TypeFactory
typealias TypeArgument = descriptors.TypeArgument

interface PropertyAccessor {
    fun getProperty(position: Int, receiver: Any?): Any?
    fun setProperty(position: Int, receiver: Any?, value: Any?)
}

class ClassDescriptor(type: Class<*>, annotations: Array<out Any?>, properties: Array<out descriptors.PropertyDescriptor>, functions: Array<out Any?>) :
    RecordClassDescriptor(type, annotations, properties, functions)

class PropertyDescriptor(name: String, visibility: Visibility, annotations: Array<out Any?>, type: TypeArgument, index: Int, accessor: PropertyAccessor) :
    IndexedPropertyDescriptor(name, visibility, annotations, type, index, { i, r -> accessor.getProperty(i, r) }, { i, r, v -> accessor.setProperty(i, r, v) })

object AnnotationHolder {
    @JvmField val EMPTY: Array<ViewDelegate> = emptyArray()
}
