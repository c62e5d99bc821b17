// Stand-in for Expo's record introspection under the names the image-picker, font and button descriptors use.
package metadata

import app.core2.ViewDelegate
import fields.FieldAnnotation
import options.AccessOptions

typealias ClassDescriptor = descriptors.ClassDescriptor
typealias TypeFactory = descriptors.TypeFactory
typealias Visibility = descriptors.Visibility
typealias Annotation2 = support.Annotation2
typealias TypeReference = ViewDelegate

interface PropertyAccessor {
    operator fun get(index: Int, obj: Any?): Any?
    operator fun set(index: Int, obj: Any?, value: Any?)
}

class PropertyDescriptor(name: String, visibility: Visibility, annotations: Array<out ViewDelegate>, returnType: descriptors.TypeArgument, sourceIndex: Int, source: PropertyAccessor) :
    descriptors.PropertyDescriptor(name, visibility, annotations, returnType, sourceIndex, { source.get(sourceIndex, it) }, { r, v -> source.set(sourceIndex, r, v) })

object AnnotationHolder {
    @JvmField val defaultDelegates: Array<ViewDelegate> = arrayOf(ViewDelegate(5, FieldAnnotation::class.java, AccessOptions.DEFAULT))
    @JvmField val defaultAnnotations: Array<Annotation2> = emptyArray()
    @JvmField val EMPTY: Array<Annotation2> = emptyArray()
}
