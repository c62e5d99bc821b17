// Stand-in for Expo's record introspection under the names the image-picker, font and button descriptors use.
package metadata

import app.core2.ViewDelegate
import fields.FieldAnnotation
import options.AccessOptions

typealias TypeFactory = descriptors.TypeFactory
typealias Visibility = descriptors.Visibility
typealias Annotation2 = support.Annotation2
typealias TypeReference = ViewDelegate

interface PropertyAccessor {
    operator fun get(index: Int, obj: Any?): Any? = getProperty(index, obj)
    operator fun set(index: Int, obj: Any?, value: Any?): Unit = setProperty(index, obj!!, value)
    fun getProperty(index: Int, subject: Any?): Any? = get(index, subject)
    fun setProperty(index: Int, subject: Any, value: Any?): Unit = set(index, subject, value)
}

class ClassDescriptor(T: Class<*>, annotations: Array<out Any?>, properties: Array<out descriptors.PropertyDescriptor>, propertyInitializers: Array<out Any?>) :
    descriptors.RecordClassDescriptor(T, annotations, properties, propertyInitializers) {
    constructor(clazz: Class<*>, classAnnotations: Array<out ViewDelegate>, propertyDescriptors: Array<out descriptors.PropertyDescriptor>, funcDescriptors: Array<out Annotation2>) :
        this(clazz, classAnnotations as Array<out Any?>, propertyDescriptors, funcDescriptors as Array<out Any?>)
}

class PropertyDescriptor(name: String, visibility: Visibility, annotations: Array<out Any?>, returnType: descriptors.TypeArgument, sourceIndex: Int, source: PropertyAccessor) :
    descriptors.IndexedPropertyDescriptor(name, visibility, annotations, returnType, sourceIndex, { i, r -> source.get(i, r) }, { i, r, v -> source.set(i, r, v) }) {
    constructor(name: String, visibility: Visibility, annotations: Array<out ViewDelegate>, returnTypeDesc: descriptors.TypeArgument, index: Int, accessor: PropertyAccessor) :
        this(name, visibility, annotations as Array<out Any?>, returnTypeDesc, index, accessor)
}

object AnnotationHolder {
    @JvmField val annotations: Array<annotations.AnnotationInfo> = emptyArray()
    @JvmField val defaultDelegates: Array<ViewDelegate> = arrayOf(ViewDelegate(5, FieldAnnotation::class.java, AccessOptions.DEFAULT))
    @JvmField val defaultAnnotations: Array<Annotation2> = emptyArray()
    @JvmField val EMPTY: Array<Annotation2> = emptyArray()
    @JvmField val emptyAnnotations: Array<ViewDelegate> = emptyArray()
    @JvmField val emptyFunctions: Array<Annotation2> = emptyArray()
}
