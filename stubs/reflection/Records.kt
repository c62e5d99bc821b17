// Stand-in for Expo's record introspection under the names the image and legacy file-system descriptors use.
package reflection

import app.core2.ViewDelegate

typealias ClassDescriptor = descriptors.ClassDescriptor
typealias TypeFactory = descriptors.TypeFactory
typealias TypeArgument = descriptors.TypeArgument
typealias Visibility = descriptors.Visibility

interface PropertyAccessor {
    fun getProperty(index: Int, target: Any?): Any? = get(index, target!!)
    fun setProperty(index: Int, target: Any, value: Any?): Unit = set(index, target, value)
    operator fun get(index: Int, instance: Any): Any? = getProperty(index, instance)
    operator fun set(index: Int, instance: Any, value: Any?): Unit = setProperty(index, instance, value)
}

class PropertyDescriptor(name: String, visibility: Visibility, annotations: Array<out ViewDelegate>, type: TypeArgument, index: Int, accessor: PropertyAccessor) :
    descriptors.PropertyDescriptor(name, visibility, annotations, type, index, { accessor.getProperty(index, it) }, { r, v -> accessor.setProperty(index, r, v) })

typealias ClassDescription = descriptors.RecordClassDescriptor
typealias PropertyDescription = PropertyDescriptor
typealias TypeDescription = TypeArgument
typealias Types = descriptors.TypeFactory
typealias PropertyInfo = kotlin.reflect.KProperty<*>

object Annotations {
    @JvmField val none: Array<ViewDelegate> = emptyArray()
}

object AnnotationHolder {
    @JvmField val annotations: Array<support.Annotation2> = emptyArray()
}

object AnnotationArrays {
    @JvmField val EMPTY: Array<ViewDelegate> = emptyArray()
}
