// Stand-in for Expo's record introspection under the names the UI kit's menu descriptors use.
package reflect

import app.core2.ViewDelegate
import descriptors.IndexedPropertyDescriptor
import descriptors.RecordClassDescriptor

typealias Visibility = descriptors.Visibility
typealias TypeFactory = descriptors.TypeFactory

interface PropertyAccessor {
    fun getProperty(index: Int, instance: Any?): Any?
    fun setProperty(index: Int, instance: Any?, value: Any?)
}

class ClassDescriptor(klass: Class<*>, delegates: Array<out Any?>, properties: Array<out descriptors.PropertyDescriptor>, annotations: Array<out Any?>) :
    RecordClassDescriptor(klass, delegates, properties, annotations)

class PropertyDescriptor(name: String, visibility: Visibility, delegates: Array<out Any?>, type: descriptors.TypeArgument, index: Int, accessor: PropertyAccessor) :
    IndexedPropertyDescriptor(name, visibility, delegates, type, index, { i, r -> accessor.getProperty(i, r) }, { i, r, v -> accessor.setProperty(i, r, v) })

object AnnotationHolder {
    @JvmField val DEFAULT_ANNOTATIONS: Array<support.Annotation2> = emptyArray()
    @JvmField val DEFAULT_DELEGATES: Array<ViewDelegate> = emptyArray()
}
