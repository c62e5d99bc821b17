// Stand-in for Expo's record introspection under the names most of the UI kit's props descriptors use.
package app.metadata

import app.core2.ViewDelegate
import descriptors.IndexedPropertyDescriptor
import descriptors.RecordClassDescriptor
import support.Annotation2

typealias Visibility = descriptors.Visibility
typealias TypeFactory = descriptors.TypeFactory
typealias TypeDescriptors = descriptors.TypeFactory
typealias TypeArgument = descriptors.TypeArgument
typealias TypeDescriptor = descriptors.TypeArgument

interface PropertyAccessor {
    fun getField(index: Int, instance: Any?): Any? = getProperty(index, instance)
    fun setField(index: Int, instance: Any, value: Any?): Unit = setProperty(index, instance, value)
    fun getProperty(index: Int, instance: Any?): Any? = readProperty(index, instance)
    fun setProperty(index: Int, instance: Any, value: Any?): Unit = writeProperty(index, instance, value)
    fun readProperty(index: Int, target: Any?): Any? = getField(index, target)
    fun writeProperty(index: Int, target: Any?, value: Any?): Unit = setField(index, target!!, value)
}

class ClassDescriptor(clazz: Class<*>, annotations: Array<out Any?>, properties: Array<out descriptors.PropertyDescriptor>, constructors: Array<out Any?>) :
    RecordClassDescriptor(clazz, annotations, properties, constructors) {
    constructor(clazz: Class<*>, ownerViewDelegate: Array<out ViewDelegate>, properties: Array<out descriptors.PropertyDescriptor>, annotations: Array<out Annotation2>) :
        this(clazz, ownerViewDelegate as Array<out Any?>, properties, annotations as Array<out Any?>)
}

class PropertyDescriptor(name: String, visibility: Visibility, annotations: Array<out Any?>, typeDescriptor: TypeArgument, index: Int, accessor: PropertyAccessor) :
    IndexedPropertyDescriptor(name, visibility, annotations, typeDescriptor, index, { i, r -> accessor.getField(i, r) }, { i, r, v -> accessor.setField(i, r, v) }) {
    constructor(name: String, visibility: Visibility, annotationHolders: Array<out Any?>, typeDescriptor: TypeArgument, accessor: PropertyAccessor, accessorIndex: Int) :
        this(name, visibility, annotationHolders, typeDescriptor, accessorIndex, accessor)
    constructor(name: String, visibility: Visibility, ownerViewDelegate: Array<out ViewDelegate>, typeDescriptor: TypeArgument, annotations: Int, accessor: PropertyAccessor) :
        this(name, visibility, ownerViewDelegate as Array<out Any?>, typeDescriptor, annotations, accessor)
}

object AnnotationHolder {
    @JvmField val DEFAULT_ANNOTATIONS: Array<Annotation2> = emptyArray()
    @JvmField val DEFAULT_DELEGATES: Array<ViewDelegate> = emptyArray()
    @JvmField val EMPTY: Array<ViewDelegate> = emptyArray()
    @JvmField val defaults: Array<ViewDelegate> = emptyArray()
    @JvmField val emptyAnnotations: Array<ViewDelegate> = emptyArray()
}

object DescriptorDefaults {
    @JvmField val NO_ANNOTATIONS: Array<ViewDelegate> = emptyArray()
}
